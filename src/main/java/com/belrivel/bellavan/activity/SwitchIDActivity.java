package com.belrivel.bellavan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.repair.RepairMainActivity;
import com.belrivel.bellavan.activity.user.UserMainActivity;

/**
 * 切换身份: the driver or the repair shop. The choice is kept in MyPreferences (isUser), so a
 * restart keeps it, and the chosen side's home opens in place of every screen before it. Choosing
 * the identity already in use only closes this screen.
 */
public class SwitchIDActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_id);
        boolean isUser = MyApplication.myPreferences.getIsUser();
        findViewById(R.id.tv_driver_current).setVisibility(isUser ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_repair_current).setVisibility(isUser ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_driver).setOnClickListener(this);
        findViewById(R.id.rl_repair).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_driver:
                switchTo(true);
                break;
            case R.id.rl_repair:
                switchTo(false);
                break;
            default:
                finish();
                break;
        }
    }

    private void switchTo(boolean isUser) {
        if (isUser == MyApplication.myPreferences.getIsUser()) {
            finish();
            return;
        }
        MyApplication.myPreferences.setIsUser(isUser);
        startActivity(new Intent(this, isUser ? UserMainActivity.class : RepairMainActivity.class));
        ActivityUtils.finishAllActivitiesExceptNewest();
    }
}
