/*
 * Shows a settings screen titled with the settings label. A tap on its person row opens
 * MallPersonCenterActivity.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.navi.R;
import com.bellavan.gskeeper.MyShopActivity;

public class MallSettingsActivity extends MyShopActivity {
    @BindView(com.belrivel.bellavan.R.id.person_linear)
    LinearLayout personLinear;
    @BindView(com.belrivel.bellavan.R.id.about_linear)
    LinearLayout aboutLinear;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            // Only the person row's id is handled; clicks from any other view fall through the
            // switch and are ignored.
            case com.belrivel.bellavan.R.id.person_linear:{
                startActivity(new Intent(this,MallPersonCenterActivity.class));
            }break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar(true,true,false).setTitles("设置");
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers the activity as click listener for the person row.
        personLinear.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return com.belrivel.bellavan.R.layout.activity_mall_settings;
    }
}
