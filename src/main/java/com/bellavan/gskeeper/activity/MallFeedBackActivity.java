/*
 * Feedback screen that binds a text field and a submit button and sets its toolbar title in
 * initData. widgetClick has no cases, and no view here is given a listener.
 */
package com.bellavan.gskeeper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

public class MallFeedBackActivity extends MyShopActivity {
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The toolbar is set up in initData rather than onCreate, and its third flag is false
        // here.
        initToolbar(true, true, false).setTitles("意见反馈");
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_feedback;
    }
}
