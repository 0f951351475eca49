package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 关于我们
 */
public interface AboutUsView extends BaseMvpView {

    /**
     * 获取版本网络接口失败
     */
    void Failure();

    /**
     * 获取版本
     */
    void getVersion(int versionCode, String versionName);

}
