package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * OrderReceived requests; see BaseModel for how replies reach the CallBack.
 */
public class OrderReceivedModel extends BaseModel {

    public void driverReceiveOrderDetail(String recueNo, CallBack callBack) {
        request(ServerApi.driverReceiveOrderDetail(recueNo), callBack);
    }
}
