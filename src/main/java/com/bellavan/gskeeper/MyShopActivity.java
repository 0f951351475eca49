/*
 * Frames each shop screen in a shared layout with a title bar, a debounced click handler and a
 * lazily built loading dialog, and answers the BaseView calls that requests make. onCreate
 * inflates the subclass layout into the base container and finds the title bar views, and
 * onPostCreate then runs initView and initData. Clicks on the back and right views, and on any
 * view passed to setOnClick, go through onClick to onBackClick and widgetClick.
 */
package com.bellavan.gskeeper;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellavan.baselibrary.base.BaseActivity;
import com.bellavan.baselibrary.glide.ImageLoaderPresenter;
import com.bellavan.baselibrary.utils.StatusBarUtil;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.blankj.utilcode.util.ToastUtils;

import butterknife.ButterKnife;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Base of the shop screens: the page's layout under the base title bar, its views bound (some
 * subclasses bind again in onCreate); initView and initData run once onCreate has finished.
 */
public abstract class MyShopActivity extends SwipeBackActivity implements BaseActivity, View.OnClickListener {

    protected ImageLoaderPresenter imageLoaderPresenter = MyApplication.getAppComponent().getImageLoaderPresenter();

    private TextView tvTitle, tvRight, tvBack;
    private View toolbar, titleLine;
    private AlertDialog loadingDialog;
    private long lastClickTime;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initData() {
    }

    public abstract void widgetClick(View v);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_base);
        LinearLayout content = findViewById(R.id.ll_layout_base_activity);
        // A layout id of 0 inflates nothing, leaving only the base frame and its title bar.
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId != 0) {
            getLayoutInflater().inflate(layoutId, content, true);
        }
        toolbar = findViewById(R.id.toolbar_base_activity);
        tvTitle = findViewById(R.id.tv_title_base_activity);
        tvRight = findViewById(R.id.tv_right_base_activity);
        tvBack = findViewById(R.id.tv_back_base_activity);
        titleLine = findViewById(R.id.title_line);
        tvRight.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        // The title bar starts hidden, and a page must call initToolbar with true to show it.
        initToolbar(false, false, false);
        // Binding runs after inflation so the page's views are already in the hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // onPostCreate runs after the subclass's whole onCreate, so initView and initData see any
        // views the subclass bound there.
        super.onPostCreate(savedInstanceState);
        // Asks for dark status bar text; below Android M the helper does nothing and returns
        // false.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        initView();
        initData();
    }

    /**
     * Hidden back and right views become INVISIBLE, not GONE, so they keep their space in the bar,
     * while the bar and its line are GONE when not shown. Each setter returns this so calls chain.
     */
    public MyShopActivity initToolbar(boolean isShow, boolean isShowBack, boolean isShowRight) {
        toolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        titleLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
        tvRight.setVisibility(isShowRight ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public MyShopActivity setTitles(CharSequence title) {
        tvTitle.setText(title);
        return this;
    }

    public MyShopActivity setMoreTitle(String moreTitle) {
        tvRight.setText(moreTitle);
        return this;
    }

    public MyShopActivity setMoreTitleColors(@ColorRes int color) {
        tvRight.setTextColor(getResources().getColor(color));
        return this;
    }

    public MyShopActivity setMoreDrawableTitle(int drawableId) {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId), null, null, null);
        tvRight.setCompoundDrawablePadding(4);
        return this;
    }

    public MyShopActivity setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
        return this;
    }

    /**
     * Clicks within a second of the last accepted one are dropped; the others reach both callbacks.
     */
    @Override
    public void onClick(View v) {
        // lastClickTime starts at 0, so the first click passes. For example, after a click
        // accepted at 5000 ms, one at 5600 ms is dropped (600 ≤ 1000) without moving
        // lastClickTime, and one at 6100 ms passes (1100 > 1000).
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 1000) {
            lastClickTime = now;
            // Both callbacks get every accepted click, so widgetClick also receives the back
            // view's click after finish has been called.
            onBackClick(v);
            widgetClick(v);
        }
    }

    public void onBackClick(View v) {
        if (v.getId() == R.id.tv_back_base_activity) {
            finish();
        }
    }

    @Override
    public void showTipMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTipMsg(int msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built on first use as a bare progress bar in a dialog with a transparent window
            // background; outside taps do not close it.
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).create();
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The dialog is dropped even when it was not showing, so the next showLoading builds a new
        // one.
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void invalidToken() {
    }

    @Override
    public void myFinish() {
        finish();
    }
}
