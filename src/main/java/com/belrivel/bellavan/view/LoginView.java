/*
 * Supplies the mobile, code, openid, push token, coordinates, region codes and address for logging
 * in, and a name and head image URL for the WeChat path. It receives the countdown state for the
 * code button, results for plain or WeChat login (token, mobile, id and code), a failure message,
 * and a notice when no matching user exists.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 描述 登陆视图
 */
public interface LoginView extends BaseMvpView {

    String getMobile();

    void setBtnState(int sec, boolean mTextviewEnabled);

    String getCode();

    String getOpenid();

    String getAdcode();

    String getpushToken();

    String getCoordinatex();

    String getCoordinatey();

    void loginSuccess(String token, String mobile, String id, String code);

    void loginFilue(String msg);

    String getCitycode();

    String getDetailedaddress();

    void weixinSuccess(String token, String mobile, String id, String code);

    String getName();

    String getHeadurl();


    void isNoUser();
}
