/*
 * Shows the guide screen, titled either as the repair shop's beginner's handbook or as the user
 * guide, depending on the "type" extra. Only the title bar is set up in code, and the back icon
 * closes the screen. No data is loaded, so a bare base presenter is supplied.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
 * 指南：type 0 is the driver's guide (from the rescue panel), type 1 the repair shop's
 * beginner's handbook (from the repair home).
 */
public class TuijianActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        // A bare presenter is enough, since this screen makes no requests.
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuijian);
        ButterKnife.bind(this);
        // A missing extra defaults to 0. Any value other than 1, for example 2, gets the user
        // guide title.
        int type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 1 ? "入门手册" : "用户指南");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
