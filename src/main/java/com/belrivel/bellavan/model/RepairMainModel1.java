/*
 * Sets or reads the shop's business state and checks that a userId and token match, each as a
 * separate BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairMainM requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairMainModel1 extends BaseModel {

    /**
     * isRest is a string forwarded unchanged; garageIsBussiness reads the state back.
     */
    public void stopBussiness(String userId, String isRest, CallBack callBack) {
        request(ServerApi.stopBussiness(userId, isRest), callBack);
    }

    public void garageIsBussiness(String userId, CallBack callBack) {
        request(ServerApi.garageIsBussiness(userId), callBack);
    }

    /**
     * A mismatch shows up as onFilure with the reply's message, as any failed status does.
     */
    public void checkUserIdMatchToken(String userId, String token, CallBack callBack) {
        request(ServerApi.checkUserIdMatchToken(userId, token), callBack);
    }
}
