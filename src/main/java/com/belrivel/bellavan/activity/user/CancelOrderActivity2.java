/*
 * Shows the cancel prompt for a rescue order that garages have already received, and cancels the
 * order on confirmation. onCreate styles the title bar and puts the "size" extra into the prompt.
 * The confirm button calls DriverCancelPresenter.driverCancel, and getRecueno is the view method
 * that supplies the order number. Success closes the screen, and the back arrow closes it without
 * cancelling.
 */
package com.belrivel.bellavan.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.model.DriverCancelModel;
import com.belrivel.bellavan.presenter.DriverCancelPresenter;
import com.belrivel.bellavan.view.DriverCancelView;

/**
 * 取消订单 while garages are still being asked: tells how many garages have the order ("size")
 * and cancels it on confirmation.
 */
public class CancelOrderActivity2 extends BaseMvpActivity<DriverCancelPresenter, DriverCancelView> implements View.OnClickListener, DriverCancelView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bt_01)
    Button bt01;

    @Override
    protected DriverCancelPresenter createPresenter() {
        // Each screen instance gets a fresh presenter with its own DriverCancelModel; onClick
        // reaches it through the presenter field.
        return new DriverCancelPresenter(new DriverCancelModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order2);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.cancel_order);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // With a "size" extra of 3 the prompt reads "已有3家修理厂收到您的订单，确定要取消吗？"; without the extra the
        // count shows 0.
        tv01.setText("已有" + getIntent().getIntExtra("size", 0) + "家修理厂收到您的订单，确定要取消吗？");
        ivBack.setOnClickListener(this);
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                // No further dialog follows, because pressing this button is the confirmation.
                presenter.driverCancel();
                break;
        }
    }

    @Override
    public String getRecueno() {
        // Returns null when the starting intent carries no "recueno" extra.
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public void Success() {
        // Closing is the only reaction to a finished cancel, and no result is set for the caller.
        finish();
    }
}
