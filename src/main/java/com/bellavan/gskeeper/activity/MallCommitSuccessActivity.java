/*
 * Confirmation screen reached from the return request. Tapping its back-home text finishes every
 * activity that AppManager tracks, then starts MallActivity with a string extra. The toolbar's
 * extra slot shows a text title.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

public class MallCommitSuccessActivity extends MyShopActivity {
    @BindView(R.id.look_details_tv)
    TextView lookDetailsTv;
    @BindView(R.id.back_home_tv)
    TextView backHomeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initToolbar(true, true, true).setTitles("提交成功").setMoreTitle("完成")
                .setMoreTitleColors(com.amap.api.navi.R.color.f_c_2_a);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_home_tv:
                // The activities are finished before startActivity is called, so the new
                // MallActivity is launched from this finishing activity.
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(this, MallActivity.class);
                // The key "onNewIntent" and the value "home" must match what MallActivity reads.
                intent.putExtra("onNewIntent", "home");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        backHomeTv.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_commit_success;
    }
}
