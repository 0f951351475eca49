/*
 * Screen contract for payment. It receives order fields, WeChat Pay and InitiateAliSuccess results
 * and success signals. It supplies the price, the record number and two separate trade numbers.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface UserPayView extends BaseMvpView{

    void setData(String totalfee,String outTradeNo,String reNo);

    String getPrice();

    String getOutTradeNo();

    String getRecueno();

    /**
     * Gets the WxPayBean together with the trade number it belongs to.
     */
    void InitiateSuccess(WxPayBean wxPayBean,String out_trade_no);

    void GenerateOrdersSuccess();

    void WxpaySuccess();

    void paySuccess();

    void InitiateAliSuccess(String ali,String trade_no);

    String getwxOutTradeNo();

}
