package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Completed requests; see BaseModel for how replies reach the CallBack.
 */
public class CompletedModel extends BaseModel {

    public void garageCompletedOrderList(String userId, String page, String pageSize, CallBack callBack) {
        request(ServerApi.garageCompletedOrderList(userId, page, pageSize), callBack);
    }
}
