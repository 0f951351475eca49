/*
 * Creates a bail order, starts a payment through one of two pay calls and queries the result by
 * trade number. Every step is a separate BaseModel.request, so the caller orders the steps and
 * carries values between them.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * MarginPay requests; see BaseModel for how replies reach the CallBack.
 */
public class MarginPayModel extends BaseModel {

    public void addBail(String userId, String token, CallBack callBack) {
        request(ServerApi.addBail(userId, token), callBack);
    }

    /**
     * wxPay and alipay take the same four strings, and queryOrder and aliqueryOrder likewise
     * differ only in their endpoint.
     */
    public void wxPay(String price, String orderNo, String orderType, String userId, CallBack callBack) {
        request(ServerApi.wxPay(price, orderNo, orderType, userId), callBack);
    }

    public void alipay(String price, String orderNo, String orderType, String userId, CallBack callBack) {
        request(ServerApi.alipay(price, orderNo, orderType, userId), callBack);
    }

    /**
     * outTradeNo is passed as given, and nothing here retries, so a failed query reaches onFilure
     * once.
     */
    public void aliqueryOrder(String outTradeNo, CallBack callBack) {
        request(ServerApi.aliqueryOrder(outTradeNo), callBack);
    }

    public void queryOrder(String outTradeNo, CallBack callBack) {
        request(ServerApi.queryOrder(outTradeNo), callBack);
    }
}
