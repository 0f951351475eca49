/*
 * Shows a static payment-success screen: a blue title bar with the success text and a back icon,
 * an underlined tv02, and a button bt01 that closes the screen. The screen needs no data, so it
 * uses the plain base presenter and view types, and bt01 is the only view given a click listener.
 */
package com.belrivel.bellavan.activity.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener {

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
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_02)
    TextView tv02;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        // The screen has no logic of its own, so the generic presenter is enough; nothing in this
        // class calls it.
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must come after setContentView so the layout's views exist; initView then uses
        // them.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText(R.string.pay_success);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        // Sets the icon only; setOnClick registers no listener on ivBack.
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // Keep the paint's existing flags and add the underline to them.
        tv02.getPaint().setFlags(tv02.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only bt01 can reach here, since setOnClick registers no other view.
        switch (v.getId()) {
            case R.id.bt_01:
                finish();
                break;
        }
    }
}
