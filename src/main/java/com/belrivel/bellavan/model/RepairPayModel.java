/*
 * Loads an order's details, starts a driver payment, opens a payment through wxPay or alipay and
 * queries its outcome. Every call is its own BaseModel.request, so values such as outTradeNo pass
 * between them only through the caller.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairPay requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairPayModel extends BaseModel {

    public void driverOrderDetail(String recueNo, CallBack callBack) {
        request(ServerApi.driverOrderDetail(recueNo), callBack);
    }

    /**
     * Overloaded with the four-argument wxPay below; the number of arguments picks the ServerApi
     * overload, two strings here and four there.
     */
    public void wxPay(String subOrdinate, String code, CallBack callBack) {
        request(ServerApi.wxPay(subOrdinate, code), callBack);
    }

    public void wxPay(String price, String orderNo, String orderType, String userId, CallBack callBack) {
        request(ServerApi.wxPay(price, orderNo, orderType, userId), callBack);
    }

    public void alipay(String price, String orderNo, String orderType, String userId, CallBack callBack) {
        request(ServerApi.alipay(price, orderNo, orderType, userId), callBack);
    }

    public void aliqueryOrder(String outTradeNo, CallBack callBack) {
        request(ServerApi.aliqueryOrder(outTradeNo), callBack);
    }

    /**
     * price is a string sent as given; no amount check or formatting happens here.
     */
    public void driverStartPay(String userId, String token, String recueNo, String price, CallBack callBack) {
        request(ServerApi.driverStartPay(userId, token, recueNo, price), callBack);
    }

    /**
     * These are the same query calls as in MarginPayModel. A network failure gives NETWORK_ERROR
     * through onFilure, not a query result.
     */
    public void queryOrder(String outTradeNo, CallBack callBack) {
        request(ServerApi.queryOrder(outTradeNo), callBack);
    }
}
