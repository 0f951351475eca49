/*
 * Supplies the price, order number and trade number for paying a repair. It receives the
 * RepairPayBean to show, a WxPayBean or an order sign to start payment, and a success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.bean.user.RepairPayBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface RepairPayView extends BaseMvpView {

    String getPrice();

    String getRecueno();


    public void setData(RepairPayBean bean);

    void paySuccess();

    String getOutTradeNo();


    void InitiateSuccess(WxPayBean bean, String outTradeNo);

    void InitiateAliSuccess(String orderSign, String orderNo);
}
