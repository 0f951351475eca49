/*
 * Shows a payment-failure screen whose only registered action is the bt_01 button, which closes
 * the activity. After the layout is set and views bound, initView restyles the title bar with a
 * white title, a blue background and a back icon. No data is loaded, and the presenter is a bare
 * BaseMvpPresenter with no model.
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
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 支付失败
 */
public class PayFailureActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bt_01)
    Button bt01;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that bt_01 and the title views can be
        // found.
        setContentView(R.layout.activity_pay_failure);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText(R.string.pay_failure);
        // Colors are resolved from resources here, so the same white and blue follow whatever
        // colorWhite and colorBlue are defined as.
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01:
                // Ends this screen, so the user returns to the activity below it in the back
                // stack.
                finish();
        }
    }

}
