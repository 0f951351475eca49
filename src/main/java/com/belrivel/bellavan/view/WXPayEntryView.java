/*
 * Contract implemented by WXPayEntryActivity: supplies a trade number and receives a
 * payment-success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface WXPayEntryView extends BaseMvpView {

    void paySuccess();

    String getOutTradeNo();
}
