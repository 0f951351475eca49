package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairOrderDetails requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairOrderDetailsModel extends BaseModel {

    public void garageOrderDetail(String recueNo, String garageId, CallBack callBack) {
        request(ServerApi.garageOrderDetail(recueNo, garageId), callBack);
    }
}
