package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * WXPayEntry requests; see BaseModel for how replies reach the CallBack.
 */
public class WXPayEntryModel extends BaseModel {

    public void queryOrder(String outTradeNo, CallBack callBack) {
        request(ServerApi.queryOrder(outTradeNo), callBack);
    }
}
