/*
 * Supplies the mobile number, code, openid, push token, coordinates, region codes and address used
 * when binding a phone. It receives the countdown number and enabled state for the code button,
 * and then either the login result (token, mobile, id and code) or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface BindingPhoneView extends BaseMvpView {
    void setBtnState(int sec, boolean mTextviewEnabled);

    String getCode();

    String getMobile();

    String getOpenid();

    String getAdcode();

    String getpushToken();

    String getCoordinatex();

    String getCoordinatey();

    void loginSuccess(String token, String mobile, String id, String code);

    void loginFilue(String msg);

    String getCitycode();

    String getDetailedaddress();

}
