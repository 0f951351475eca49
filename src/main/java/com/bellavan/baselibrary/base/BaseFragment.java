/*
 * Base screen that inflates a subclass layout into a shared toolbar container, with no swipe-back
 * wrapping. onViewCreated stores the root view, and onLazyInitView first resolves the toolbar
 * views in initView and then calls the subclass's init. All setters and lookups depend on that
 * order and on rootView being set. Registered clicks go through a one-second throttle before
 * reaching onBackClick and widgetClick. Loading, hiding and token handling are delegated to a
 * BaseActivity host.
 */
package com.bellavan.baselibrary.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.R;
import com.bellavan.baselibrary.utils.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment implements BaseView, View.OnClickListener {

    /**
     * View
     */
    private View rootView;

    /**
     * Filled by initView; until then, setters that use these without a null check, such as
     * setTitles, setMyTitle, setMoreTitle and the color setters, fail.
     */
    private TextView tvToolbarTitle, tvToolbarRight, tvBack;
    private Toolbar toolbar;
    private View titleLine;

    /**
     * 是否初始化
     */
    protected boolean isInit;

    /**
     * 上次点击的时间
     */
    private long lastClickTime;


    /**
     * Layout placed inside the base container; 0 means the container is returned with no subclass
     * content.
     */
    protected abstract int layoutRes();


    /**
     * Runs from onLazyInitView directly after initView, so the toolbar can be configured here.
     */
    protected abstract void init();


    /**
     * Gets each click that passes the throttle, after onBackClick, including the toolbar back and
     * right views.
     */
    public abstract void widgetClick(View v);

    /**
     * 点击回调
     *
     * @param view 被点击的控件
     */
    public abstract void onBackClick(View view);




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutResId = layoutRes();
        // The toolbar field is null on first creation, so the base layout has no real parent here
        // and is not attached to one.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.activity_base, toolbar, false);
        LinearLayout linearLayout = view.findViewById(R.id.ll_layout_base_activity);
        if (layoutResId != 0) {
            // With attachToRoot true, inflate returns the parent, so both branches return the
            // ll_layout_base_activity container. This view is returned as is, with no swipe-back
            // wrapper.
            return getLayoutInflater().inflate(layoutResId, linearLayout, true);

        }
        return linearLayout;
    }


    /***
     * 方法功能：初始化toolbar
     */
    protected BaseFragment initToolbar(boolean isShow, boolean isShowBack, boolean isShowRight) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Calls setStatusBarDarkTheme(_mActivity, false), overriding the true that initView
        // applied through setStatusBarcolor(false).
        StatusBarUtil.setStatusBarDarkTheme(_mActivity, false);
        // The host must be an AppCompatActivity. titleLine is used below without a check, so
        // initView must already have run.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            if (isShow) {
                actionBar.show();
                titleLine.setVisibility(View.VISIBLE);
                if(tvBack!=null && tvToolbarRight!=null){
                    // INVISIBLE keeps each hidden view's space. For example, (true, true, false)
                    // shows the back text and hides the right text.
                    tvBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
                    tvToolbarRight.setVisibility(isShowRight ? View.VISIBLE : View.INVISIBLE);
                }
            } else {
                // The divider line is taken out of the layout with GONE while the action bar is
                // hidden.
                titleLine.setVisibility(View.GONE);
                actionBar.hide();
            }
        }
        return this;
    }


    /***
     * 方法功能：初始化view 和点击事件
     */
    protected void initView() {
        // Reads from rootView, so this is only valid after onViewCreated and before onDestroy.
        toolbar = findViewById(R.id.toolbar_base_activity);
        tvToolbarTitle = findViewById(R.id.tv_title_base_activity);
        tvToolbarRight = findViewById(R.id.tv_right_base_activity);
        tvBack = findViewById(R.id.tv_back_base_activity);
        titleLine = findViewById(R.id.title_line);
        // Both ids must be in the layout; setOnClick does not check the lookup result.
        setOnClick(R.id.tv_back_base_activity, R.id.tv_right_base_activity);
        // false leads to setStatusBarDarkTheme(_mActivity, true) as the starting style.
        setStatusBarcolor(false);
    }


    /***
     * 方法功能：设置title
     */
    public BaseFragment setTitles(CharSequence titles) {
        tvToolbarTitle.setText(titles);
        return this;
    }

    public BaseFragment setToolbarBack(@ColorRes int idNew) {
        // This is a resource-id comparison. Only R.color.colorRed also switches the status bar
        // theme, whitens the title and back text and uses the white back icon. Other colors leave
        // any earlier text styling unchanged and only repaint the toolbar.
        if (idNew == R.color.colorRed) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
            setMyTitleColors(R.color.colorWhite);
            setLeftTitleColors(R.color.colorWhite);
            setMyTitleColors(R.color.colorWhite);
            setLeftDrawableTitle(R.mipmap.ic_white_back);
        }
        toolbar.setBackgroundColor(getResources().getColor(idNew));
        return this;
    }


    /***
     * 方法功能：设置状态栏字体颜色（true 为浅色，false 为深色）
     */
    public BaseFragment setStatusBarcolor(boolean stats) {
        if (stats) {
            StatusBarUtil.setStatusBarDarkTheme(_mActivity, false);
        } else {
            StatusBarUtil.setStatusBarDarkTheme(_mActivity, true);
        }
        return this;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    /***
     * 方法功能：设置标题title
     */
    public BaseFragment setMyTitle(String myTitle) {
        tvToolbarTitle.setText(myTitle);
        return this;
    }

    public BaseFragment setMyTitle(@StringRes int myTitle) {
        tvToolbarTitle.setText(myTitle);
        return this;
    }

    /***
     * 方法功能：设置标题title的颜色
     */
    public BaseFragment setMyTitleColors(@ColorRes int myTitle) {
        tvToolbarTitle.setTextColor(getResources().getColor(myTitle));
        return this;
    }


    public BaseFragment setMoreTitle(String moreTitle) {
        tvToolbarRight.setText(moreTitle);
        return this;
    }

    public BaseFragment setMoreTitle(@StringRes int moreTitle) {
        tvToolbarRight.setText(moreTitle);
        return this;
    }


    public BaseFragment setMoreTitleColors(@ColorRes int myColors) {
        tvToolbarRight.setTextColor(getResources().getColor(myColors));
        return this;
    }

    public BaseFragment setLeftTitleColors(@ColorRes int myColors) {
        tvBack.setTextColor(getResources().getColor(myColors));
        return this;
    }


    /**
     * Removes the background and puts the drawable left of the right-side text with 4 px padding;
     * a no-op before initView.
     */
    public BaseFragment setMoreDrawableTitle(int drawableId) {
        if (tvToolbarRight != null) {
            tvToolbarRight.setBackground(null);
            tvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId), null, null, null);
            tvToolbarRight.setCompoundDrawablePadding(4);
        }
        return this;
    }

    public BaseFragment setLeftTitle(String leftTitle) {
        if (tvBack != null) {
            tvBack.setBackground(null);
            tvBack.setText(leftTitle);
        }
        return this;
    }

    /**
     * Called by setToolbarBack for the red style; no effect until initView has found the back
     * view.
     */
    public BaseFragment setLeftDrawableTitle(int idNew) {
        if (tvBack != null) {
            tvBack.setBackground(null);
            tvBack.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(idNew), null, null, null);
            tvBack.setCompoundDrawablePadding(4);
        }
        return this;
    }


    /**
     * Returns void, so unlike the String overload it cannot be chained.
     */
    public void setLeftTitle(@StringRes int leftTitle) {
        if (tvBack != null) {
            tvBack.setBackground(null);
            tvBack.setText(leftTitle);
        }
    }


    /**
     * Sets a background resource on the right view; setMoreDrawableTitle removes it again.
     */
    protected BaseFragment setMoreBackground(int background) {
        tvToolbarRight.setBackgroundResource(background);
        return this;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later lookup and click registration in this class starts from this view.
        this.rootView = view;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Set before initView and init and never cleared in this class.
        isInit = true;
        // Must precede init so the subclass can use the toolbar setters inside it.
        initView();//初始化标题栏控件
        init();

    }

    /***
     * 方法功能：查找id
     */
    protected <T extends View> T findViewById(@IdRes int id) {
        // rootView is null before onViewCreated and after onDestroy, so this throws then. The
        // found view is cast to the type the caller expects.
        return rootView.findViewById(id);
    }


    /***
     * 方法功能：点击操作
     */
    public BaseFragment setOnClick(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            // Every id must be present under rootView; a missing one fails here.
            rootView.findViewById(viewId).setOnClickListener(this);
        }
        return this;
    }

    public BaseFragment setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
        return this;
    }


    @Override
    public void onDestroy() {
        // Clears the root view reference, so later lookups fail.
        this.rootView = null;
        super.onDestroy();
    }


    @Override
    public void showTipMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTipMsg(int i) {
        ToastUtils.showShort(i);
    }


    /**
     * Assumes the host activity is a BaseActivity.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }


    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }


    @Override
    public void invalidToken() {
        ((BaseActivity) getActivity()).invalidToken();
    }

    @Override
    public void onClick(View v) {
        if (fastClick()) {
            // Every accepted click goes to both handlers, so each has to check which view was
            // tapped.
            onBackClick(v);
            widgetClick(v);
        }
    }


    /**
     * 快速点击
     */
    private boolean fastClick() {
        long currentTime = System.currentTimeMillis();
        // Accepts a click only if more than 1000 ms have passed since the previous accepted click
        // on any registered view. Example: accepted at 10000, a tap at 10999 is dropped and leaves
        // lastClickTime unchanged, a tap at 11001 is accepted. Starting from 0, the first click
        // always passes.
        if ((currentTime - lastClickTime) > 1000) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }


    @Override
    public void myFinish() {
        // Uses the activity's back handling instead of finishing directly.
        _mActivity.onBackPressed();
    }
}
