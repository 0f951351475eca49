package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairOrder requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairOrderModel extends BaseModel {

    public void garageMineOrderList(String userId, String flag, String page, String pageSize, CallBack callBack) {
        request(ServerApi.garageMineOrderList(userId, flag, page, pageSize), callBack);
    }
}
