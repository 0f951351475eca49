/*
 * Loads the cancel reasons for an order and sends a cancellation; both are keyed by userId and
 * recueNo.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * DriverCancelReason requests; see BaseModel for how replies reach the CallBack.
 */
public class DriverCancelReasonModel extends BaseModel {

    public void driverCancelreason(String userId, String recueNo, CallBack callBack) {
        request(ServerApi.driverCancelreason(userId, recueNo), callBack);
    }

    /**
     * This is the same call as DriverCancelModel.driverCancel. cancelReason is sent as given,
     * because this model does not keep the reasons loaded above.
     */
    public void driverCancel(String userId, String recueNo, String cancelReason, CallBack callBack) {
        request(ServerApi.driverCancel(userId, recueNo, cancelReason), callBack);
    }
}
