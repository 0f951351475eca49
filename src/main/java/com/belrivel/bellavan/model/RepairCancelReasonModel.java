/*
 * Loads the cancel reasons and cancels an order, both through BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairCancelReason requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairCancelReasonModel extends BaseModel {

    public void garageCancelreason(CallBack callBack) {
        request(ServerApi.garageCancelreason(), callBack);
    }

    /**
     * Has the same argument shape as DriverCancelModel.driverCancel but calls another ServerApi
     * method; cancelReason is sent unchanged.
     */
    public void garageCancel(String userId, String recueNo, String cancelReason, CallBack callBack) {
        request(ServerApi.garageCancel(userId, recueNo, cancelReason), callBack);
    }
}
