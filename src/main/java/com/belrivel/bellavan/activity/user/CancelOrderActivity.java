/*
 * Driver screen for cancelling an order. onCreate binds the views and initView attaches a
 * CanceReasonAdapter over canceReasonBeans before asking the presenter for the reasons. setData
 * then refills that same list in place and shows the instructions text. The adapter records which
 * reason is picked on the beans, and getCancelreason reads it back. Pressing the button sends the
 * cancel through the presenter only when a reason is picked, and Success closes the screen.
 */
package com.belrivel.bellavan.activity.user;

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
import com.belrivel.bellavan.bean.user.DriverCancelreasonBean;
import com.belrivel.bellavan.model.DriverCancelReasonModel;
import com.belrivel.bellavan.presenter.DriverCancelReasonPresenter;
import com.belrivel.bellavan.view.DriverCancelReasonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主取消订单：the reasons come from the server with the garage's cancel instructions.
 */
public class CancelOrderActivity extends BaseMvpActivity<DriverCancelReasonPresenter, DriverCancelReasonView> implements View.OnClickListener, DriverCancelReasonView {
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
     * The adapter is built over this list instance. setData clears and refills it rather than
     * replacing it, because a new list would leave the adapter showing the old one.
     */
    private List<CanceReasonBean> canceReasonBeans = new ArrayList<>();
    private CanceReasonAdapter canceReasonAdapter;

    @Override
    protected DriverCancelReasonPresenter createPresenter() {
        return new DriverCancelReasonPresenter(new DriverCancelReasonModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_cance_order);
        // Binding must come before initView, which uses the bound fields straight away.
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

        // The request is sent only after the adapter exists, because setData calls
        // notifyDataSetChanged on it.
        presenter.driverCancelreason();
    }

    private void setOnClick() {
        ivBack.setOnClickListener(this);
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01://提交取消
                // An empty string is how getCancelreason reports that no reason is selected.
                if (getCancelreason().isEmpty()) {
                    ToastUtils.showShort("请选择取消原因");
                } else {
                    presenter.driverCancel();
                }
                break;
        }
    }

    @Override
    public String getRecueno() {
        // OrderReceivedActivity sends the order as "recueno", RepairWaitingActivity as "rescueId".
        String recueno = getIntent().getStringExtra("recueno");
        // getStringExtra returns null for a missing extra, so this returns null when the intent
        // has neither key.
        return recueno != null ? recueno : getIntent().getStringExtra("rescueId");
    }

    @Override
    public String getCancelreason() {
        String cancelreason = "";
        // Scans the whole list, so if several beans are selected the last one wins. For example,
        // with items 1 and 3 selected it returns item 3's reason; with none selected it returns
        // "".
        for (int i = 0; i < canceReasonBeans.size(); i++) {
            if (canceReasonBeans.get(i).isSelect()) {
                cancelreason = canceReasonBeans.get(i).getReason();
            }
        }
        return cancelreason;
    }

    @Override
    public void setData(DriverCancelreasonBean bean) {
        tv01.setText(bean.getInstructions());
        // Clears and refills in place so the adapter's reference stays valid. Any earlier
        // selection is dropped along with the old beans.
        canceReasonBeans.clear();
        canceReasonBeans.addAll(bean.getReasonList());
        canceReasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void Success() {
        // Called by the presenter once the cancel has gone through.
        finish();
    }
}
