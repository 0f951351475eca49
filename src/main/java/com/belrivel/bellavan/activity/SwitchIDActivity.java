/*
 * Lets the user switch between the driver and repair-shop identities. onCreate marks the current
 * identity by selecting one of two rows, using the flag stored in MyApplication.myPreferences. A
 * tap on either row goes to switchTo, which stores the flag, starts that identity's home in a
 * fresh task and closes this screen. No server call is made, so the base presenter is a bare
 * BaseMvpPresenter.
 */
package com.belrivel.bellavan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.repair.RepairMainActivity;
import com.belrivel.bellavan.activity.user.UserMainActivity;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 切换身份：driver or repair shop. The choice is stored (MyPreferences.setIsUser) and that identity's
 * home replaces the screens open so far.
 */
public class SwitchIDActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.tv_02)
    TextView tv02;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        // A plain base presenter is enough here, because nothing on this screen talks to a model.
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_id);
        ButterKnife.bind(this);
        tvTitle.setText("切换身份");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // The identity in use is marked.
        tv01.setSelected(MyApplication.myPreferences.getIsUser());
        // Both rows read the same stored flag, so exactly one of tv01 and tv02 is shown as
        // selected.
        tv02.setSelected(!MyApplication.myPreferences.getIsUser());
        ivBack.setOnClickListener(this);
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_01://司机
                // Picking the identity already in use still runs switchTo, so its home restarts
                // with a cleared task.
                switchTo(true);
                break;
            case R.id.rl_02://修配厂
                switchTo(false);
                break;
        }
    }

    private void switchTo(boolean isUser) {
        // The flag is saved before the new home starts, so getIsUser returns the new identity from
        // then on.
        MyApplication.myPreferences.setIsUser(isUser);
        Intent intent = new Intent(this, isUser ? UserMainActivity.class : RepairMainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task. Back from
        // the new home therefore does not return here or to the old identity's screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
