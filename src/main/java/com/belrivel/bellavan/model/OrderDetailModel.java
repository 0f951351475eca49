package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * OrderDetail requests; see BaseModel for how replies reach the CallBack.
 */
public class OrderDetailModel extends BaseModel {

    public void getOrderDetail(long rescueId, CallBack callBack) {
        request(ServerApi.getOrderDetail(rescueId), callBack);
    }
}
