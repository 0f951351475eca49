/*
 * Sends four requests about one recueNo, named as in ServerApi: waitingorders, recommendGarage,
 * closeOrder and reissueOrder. Each method builds its request from its arguments and hands it with
 * the CallBack to the inherited request. Only closeOrder also sends the user's token.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * WaitingForOrder requests; see BaseModel for how replies reach the CallBack.
 */
public class WaitingForOrderModel extends BaseModel {

    public void waitingorders(String recueNo, CallBack callBack) {
        request(ServerApi.waitingorders(recueNo), callBack);
    }

    public void recommendGarage(String recueNo, CallBack callBack) {
        request(ServerApi.recommendGarage(recueNo), callBack);
    }

    public void closeOrder(String userId, String token, String recueNo, CallBack callBack) {
        request(ServerApi.closeOrder(userId, token, recueNo), callBack);
    }

    public void reissueOrder(String userId, String recueNo, CallBack callBack) {
        request(ServerApi.reissueOrder(userId, recueNo), callBack);
    }
}
