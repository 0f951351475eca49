/*
 * Fetches the repair fault list and sends a confirmMoney request, each as a separate
 * BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * ConfirmMoney requests; see BaseModel for how replies reach the CallBack.
 */
public class ConfirmMoneyModel extends BaseModel {

    public void getRepairFault(CallBack callBack) {
        request(ServerApi.getRepairFault(), callBack);
    }

    /**
     * Has the same seven-string shape as InitiatePaymentModel's garageStartPay and addRepairOrder,
     * and all are forwarded unchanged in declared order.
     */
    public void confirmMoney(String userId, String token, String recgId, String detailsId, String detailsPrice, String partsId, String partsNo, CallBack callBack) {
        request(ServerApi.confirmMoney(userId, token, recgId, detailsId, detailsPrice, partsId, partsNo), callBack);
    }
}
