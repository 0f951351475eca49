package com.bellavan.baselibrary.base;

import android.support.annotation.StringRes;

/**
 * Implemented by both base fragments, which forward the loading and token calls to BaseActivity.
 */
public interface BaseView {


    /**
     * 显示信息
     *
     * @param msg String
     */
    public void showTipMsg(String msg);

    /**
     * 显示信息
     *
     * @param i int
     */
    public void showTipMsg(@StringRes int i);


    void showLoading();

    void hideLoading();


    void invalidToken();

    void myFinish();

}
