/*
 * Lets the repair shop cancel an order by choosing a reason. onCreate sets up the title bar and
 * the reason list, then asks the presenter for the reasons, which come back through
 * setCancelReasonList. The adapter reports each pick to selectedReason, which keeps it in reason.
 * bt01 sends the cancellation only when a reason has been chosen, and the presenter reads the
 * reason and the order id back through getReason and getId. On success the screen just closes.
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
import com.belrivel.bellavan.adapter.repair.CancelReasonAdapter;
import com.belrivel.bellavan.bean.repair.ResponseCancelReasonBean;
import com.belrivel.bellavan.model.CancelReasonModel;
import com.belrivel.bellavan.presenter.CancelReasonPresenter;
import com.belrivel.bellavan.view.CancelReasonView;

import java.util.List;

/**
 * 取消订单 on the repair shop's map home: the shop picks a reason and cancels the order with the
 * long extra "id".
 */
public class CancelReasonActivity extends BaseMvpActivity<CancelReasonPresenter, CancelReasonView> implements View.OnClickListener, CancelReasonView, CancelReasonAdapter.OnCancelReasonSelectedListener {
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
     * This adapter shows the reasons and reports each pick through selectedReason.
     */
    private CancelReasonAdapter cancelReasonAdapter;
    /**
     * An empty string means no reason is picked yet. Each pick replaces the last one, so only one
     * reason is kept.
     */
    private String reason = "";

    @Override
    protected CancelReasonPresenter createPresenter() {
        return new CancelReasonPresenter(new CancelReasonModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_cance_order);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.cancel_order);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        // The activity is passed both as context and as the selection listener, which is how picks
        // reach selectedReason.
        cancelReasonAdapter = new CancelReasonAdapter(this, this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(cancelReasonAdapter);
        ivBack.setOnClickListener(this);
        bt01.setOnClickListener(this);
        // The reason list is requested once, after the list is wired to its adapter.
        presenter.cancelReason();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01://提交取消
                // Without a reason, only a toast appears and no request is made.
                if (reason.isEmpty()) {
                    ToastUtils.showShort("请选择取消原因");
                } else {
                    // The presenter pulls what it needs through getReason and getId instead of
                    // taking arguments here.
                    presenter.cancelOrder();
                }
                break;
        }
    }

    @Override
    public void selectedReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public long getId() {
        // The id is read from the launching intent on every call. A missing "id" extra gives 0.
        return getIntent().getLongExtra("id", 0);
    }

    @Override
    public void cancelOrderSuccessed() {
        // Success just closes the screen and sets no activity result.
        finish();
    }

    @Override
    public void setCancelReasonList(List<ResponseCancelReasonBean> cancelReasonBeanList) {
        // Each call replaces the adapter's data with the new reason list.
        cancelReasonAdapter.setData(cancelReasonBeanList);
    }
}
