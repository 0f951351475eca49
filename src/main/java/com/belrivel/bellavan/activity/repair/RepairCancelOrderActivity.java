/*
 * Shows a list of cancellation reasons for an order, lets the user pick one and submits the
 * cancellation through the presenter. initView asks the presenter for the reasons, and setData
 * fills the list the adapter displays. On submit, the presenter's cancel call is made only when a
 * reason is selected. getRecueno and getCancelreason supply the order number and the chosen
 * reason, as the view interface requires. Success closes the screen with result code 8.
 */
package com.belrivel.bellavan.activity.repair;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.CanceReasonAdapter;
import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.model.RepairCancelReasonModel;
import com.belrivel.bellavan.presenter.RepairCancelReasonPresenter;
import com.belrivel.bellavan.view.RepairCancelReasonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单
 */
public class RepairCancelOrderActivity extends BaseMvpActivity<RepairCancelReasonPresenter, RepairCancelReasonView> implements View.OnClickListener, RepairCancelReasonView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bt_01)
    Button bt01;

    /**
     * Backing list handed to the adapter in initView. setData refills this same instance instead
     * of replacing it.
     */
    private List<CanceReasonBean> canceReasonBeans = new ArrayList<>();
    private CanceReasonAdapter canceReasonAdapter;

    @Override
    protected RepairCancelReasonPresenter createPresenter() {
        return new RepairCancelReasonPresenter(new RepairCancelReasonModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView, which dereferences the bound views.
        setContentView(R.layout.activity_repair_cance_order);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText(R.string.cancel_order);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        canceReasonAdapter = new CanceReasonAdapter(this, canceReasonBeans);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(canceReasonAdapter);

        // Requested only after the adapter is attached, because setData notifies that adapter.
        presenter.garageCancelreason();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01://提交取消
                // An empty string means nothing is selected, or the selected reason is itself
                // empty. In that case a toast asks the user to choose a reason and nothing is
                // submitted.
                if(getCancelreason().isEmpty()){
                    ToastUtils.showShort("请选择取消原因");
                }else {
                    presenter.garageCancel();
                }
                break;

        }
    }

    @Override
    public String getRecueno() {
        // Returns null when the launching intent carries no recueno extra.
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public String getCancelreason() {
        String cancelreason = "";
        for (int i = 0; i < canceReasonBeans.size(); i++) {
            if (canceReasonBeans.get(i).isSelect()) {
                cancelreason = canceReasonBeans.get(i).getReason();
            }
        }
        return cancelreason;
    }

    @Override
    public void Success() {
        // Result code 8 is what the launching activity receives before this one finishes.
        setResult(8);
        finish();
    }

    @Override
    public void setData(List<CanceReasonBean> canceReasonBeans_) {
        // Replaces the contents in place, then redraws the list. Passing null makes addAll throw.
        canceReasonBeans.clear();
        canceReasonBeans.addAll(canceReasonBeans_);
        canceReasonAdapter.notifyDataSetChanged();
    }
}
