/*
 * Loads the fault list and sends one of two requests that take identical arguments, garageStartPay
 * or addRepairOrder; the caller chooses which one runs.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * InitiatePayment requests; see BaseModel for how replies reach the CallBack.
 */
public class InitiatePaymentModel extends BaseModel {

    public void getRepairFault(CallBack callBack) {
        request(ServerApi.getRepairFault(), callBack);
    }

    /**
     * Takes the same seven strings as ConfirmMoneyModel.confirmMoney, in the same order; only the
     * ServerApi endpoint differs.
     */
    public void garageStartPay(String userId, String token, String recgId, String detailsId, String detailsPrice, String partsId, String partsNo, CallBack callBack) {
        request(ServerApi.garageStartPay(userId, token, recgId, detailsId, detailsPrice, partsId, partsNo), callBack);
    }

    /**
     * Its arguments match garageStartPay one for one, so calling the wrong method still compiles.
     */
    public void addRepairOrder(String userId, String token, String recgId, String detailsId, String detailsPrice, String partsId, String partsNo, CallBack callBack) {
        request(ServerApi.addRepairOrder(userId, token, recgId, detailsId, detailsPrice, partsId, partsNo), callBack);
    }
}
