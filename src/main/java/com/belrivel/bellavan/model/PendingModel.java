/*
 * Lists the processing orders and accepts or refuses one, each as a separate BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Pending requests; see BaseModel for how replies reach the CallBack.
 */
public class PendingModel extends BaseModel {

    public void garageProcessingOrderList(String userId, CallBack callBack) {
        request(ServerApi.garageProcessingOrderList(userId), callBack);
    }

    /**
     * version is the first argument and is forwarded as given. A failed status in the reply
     * reaches onFilure with its message.
     */
    public void takingOrder(String version, String userId, String token, String recueNo, CallBack callBack) {
        request(ServerApi.takingOrder(version, userId, token, recueNo), callBack);
    }

    /**
     * Takes userId and recueNo as strings, unlike RepairMainModel.refuseOrder, which takes a long
     * rescueId.
     */
    public void refuseOrder(String userId, String recueNo, CallBack callBack) {
        request(ServerApi.refuseOrder(userId, recueNo), callBack);
    }
}
