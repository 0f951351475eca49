package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairDetails requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairDetailsModel extends BaseModel {

    public void garageDetail(String userId, CallBack callBack) {
        request(ServerApi.garageDetail(userId), callBack);
    }
}
