/*
 * Supplies a new mobile number and code, with separate callbacks for a successful code request and
 * a successful change.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface ChangePhoneView extends BaseMvpView {


    String getMobile();

    String getCode();

    void getCodeSuccess();

    void success();
}
