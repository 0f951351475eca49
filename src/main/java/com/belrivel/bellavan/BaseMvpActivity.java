package com.belrivel.bellavan;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * Base of the drivers' and repair shops' MVP screens: creates the presenter and attaches this
 * screen to it in onCreate (before the subclass sets its content), detaches it in onDestroy, and
 * shows the loading dialog and error toasts of BaseMvpView.
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter<V>, V extends BaseMvpView> extends AppCompatActivity implements BaseMvpView {

    protected P presenter;

    private AlertDialog loadingDialog;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        hideLoding();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /** Lays the content under a transparent status bar. */
    protected void hideStatusBar() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void showLoding(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).create();
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoding() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtils.showShort(err);
    }
}
