/*
 * Web page screen: onCreate binds the WebView, registers the screen with AppManager and keeps the
 * title and url extras in fields, then titles the toolbar. initData later hands the stored url to
 * the WebView, so it relies on onCreate having read the extra.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

/**
 * Shows the page given by the "url" extra, with the toolbar titled from the "title" extra.
 */
public class WebShopActivity extends MyShopActivity {


    private String url;

    @BindView(R.id.activity_webview)
    WebView mActivityWebView;
    private String mTitle;
    private BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mActivityWebView from the layout set through getLayoutId.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            // Both values stay null when the extras are missing.
            url = intent.getStringExtra("url");
        }
        // A missing title extra leaves mTitle null, which is passed to setTitles as it is.
        initToolbar(true, true, false).setTitles(mTitle);

    }

    @Override
    protected void initData() {
        super.initData();
        mActivityWebView.loadUrl(url);


    }

    /**
     * No view on this screen is routed here, so clicks are ignored.
     */
    @Override
    public void widgetClick(View v) {

    }
}
