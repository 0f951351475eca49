package com.bellavan.baselibrary.http;

import com.bellavan.baselibrary.base.BaseView;

import java.io.IOException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber for the app's requests: shows the loading dialog while one runs (when asked to) and
 * turns transport errors into a tip, or into invalidToken() when the server refuses the token.
 */
public abstract class MySubscriber<T> extends ResourceSubscriber<T> {

    private final BaseView baseView;
    private final boolean showLoading;

    public MySubscriber(BaseView baseView, boolean showLoading) {
        this.baseView = baseView;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showLoading && baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (baseView == null) {
            return;
        }
        if (showLoading) {
            baseView.hideLoading();
        }
        if (t instanceof HttpException && ((HttpException) t).code() == 401) {
            baseView.invalidToken();
        } else if (t instanceof IOException) {
            baseView.showTipMsg("网络连接失败，请稍后重试");
        } else {
            baseView.showTipMsg("请求失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        if (showLoading && baseView != null) {
            baseView.hideLoading();
        }
    }
}
