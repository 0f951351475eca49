/*
 * Supplies the price, order number and trade numbers for a payment, and receives the price and
 * order number to display. It gets a WxPayBean with its trade number, or an order sign with its
 * order number, to start payment, followed by separate success callbacks.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface MarginPayView extends BaseMvpView {

    void setData(String price, String danghao);

    String getOutTradeNo();

    String getPrice();

    String getRecueno();

    void paySuccess();

    String getwxOutTradeNo();

    void InitiateSuccess(WxPayBean bean, String outTradeNo);

    void WxpaySuccess();


    void InitiateAliSuccess(String orderSign, String orderNo);
}
