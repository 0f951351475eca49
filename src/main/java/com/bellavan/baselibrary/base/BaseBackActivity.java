/*
 * Abstract base for swipe-back activities that registers each instance in a shared static list,
 * locks portrait orientation, sets the subclass layout and then runs initView and initData in that
 * order. Status bar styling is reapplied on every resume. Clicks wired through setOnClick pass a
 * one-second debounce before reaching widgetClick. A single loading dialog is built lazily and
 * released in hideLoading, which onDestroy also calls. Back presses pop a fragment when more than
 * one is stacked; otherwise a second press within two seconds finishes the activity.
 */
package com.bellavan.baselibrary.base;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.R;
import com.bellavan.baselibrary.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * 基类Activity
 */

public abstract class BaseBackActivity extends SwipeBackActivity implements BaseActivity, View.OnClickListener {

    /**
     * Returning 0 makes onCreate install an empty LinearLayout instead of a layout resource.
     */
    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initData() {

    }

    /**
     * Shared by every instance: each one adds itself in onCreate and removes itself in onDestroy.
     */
    public static List<BaseBackActivity> activities = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int viewId = getLayoutId(savedInstanceState);
        if (viewId != 0) {
            // The content view is set before initView runs, so findViewById calls in initView can
            // resolve views.
            setContentView(viewId);
        } else {
            setContentView(new LinearLayout(BaseBackActivity.this));
        }
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the status bar styling is restored whenever the activity returns
        // to the foreground.
        stateBar();
    }

    /**
     * IDs that findViewById cannot resolve are skipped; returning this allows chained calls.
     */
    public BaseBackActivity setOnClick(@IdRes int... listenerView) {
        for (int i : listenerView) {
            View view = this.findViewById(i);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        return this;
    }

    public BaseBackActivity setOnClick(View... listenerView) {
        for (View w : listenerView) {
            w.setOnClickListener(this);
        }
        return this;
    }

    @Override
    protected void onDestroy() {
        // Dismisses any showing loading dialog and clears the reference before the activity is
        // torn down.
        hideLoading();
        activities.remove(this);
        super.onDestroy();
    }


    private void stateBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    //上一次操作的时间
    private long lastClickTime = 0;

    /**
     * 防抖回调
     *
     * @param v V
     */
    @Override
    public void onClick(View v) {
        if (fastClick()) {
            widgetClick(v);
        }
    }

    /**
     * 点击事件
     *
     * @param v V
     */
    public abstract void widgetClick(View v);

    /**
     * Accepts a click only if more than 1000 ms have passed since the last accepted one; for
     * example, with the last accepted click at t=5000, a click at 5800 is rejected and does not
     * move the timer, while one at 6001 is accepted and becomes the new reference.
     */
    private boolean fastClick() {
        if (System.currentTimeMillis() - lastClickTime <= 1000) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Toast提示框
     *
     * @param msg Msg
     */
    @Override
    public void showTipMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTipMsg(int msg) {
        ToastUtils.showShort(msg);
    }

    private AlertDialog loadingDialog;

    @Override
    public void showLoading() {
        // The dialog is created once per show cycle; because hideLoading sets it to null, the next
        // showLoading builds a new one.
        if (loadingDialog == null) {
            loadingDialog = (new AlertDialog.Builder(this)).setView(new ProgressBar(this)).create();
            loadingDialog.setCanceledOnTouchOutside(false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                // A ColorDrawable with color 0 is fully transparent, so only the progress bar is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        // 加载中提示框是否被消失
        if (!loadingDialog.isShowing()) {
            // The isShowing check makes repeated showLoading calls show the dialog only once.
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // 加载中提示框是否被消失
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void invalidToken() {
    }

    /**
     * Activity内单击返回键退出时，需要调用的方法。
     */
    @Override
    public void myFinish() {
        // Goes through the same back handling, so it may pop a fragment or show the exit hint
        // instead of finishing.
        onBackPressedSupport();
    }

    /**
     * 记录按下返回键的时间
     */
    private long TOUCH_TIME = 0;
    /**
     * 再次按下返回键的“有效”时长
     */
    private static final long WAIT_TIME = 2000L;

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressedSupport() {
        // With more than one back-stack entry the top fragment is popped; with one or none the
        // double-press rule applies.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // 否则退出当前Activity
            if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
                finish();
            } else {
                // For example, a press at t=10000 records the time and shows the hint; a press at
                // 11500 (1500 < 2000) finishes, while one at 12500 restarts the window.
                TOUCH_TIME = System.currentTimeMillis();
                Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 自定义动画效果
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
