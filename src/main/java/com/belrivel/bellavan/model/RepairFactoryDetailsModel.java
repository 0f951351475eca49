/*
 * Loads one shop's details for a position and deletes an evaluation, each as a separate
 * BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairFactoryDetails requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairFactoryDetailsModel extends BaseModel {

    /**
     * longitude and latitude are strings passed as given; their format is not checked here.
     */
    public void getDetailGarage(String garageId, String longitude, String latitude, CallBack callBack) {
        request(ServerApi.getDetailGarage(garageId, longitude, latitude), callBack);
    }

    public void deleteEvaluate(String userId, String token, String evaId, CallBack callBack) {
        request(ServerApi.deleteEvaluate(userId, token, evaId), callBack);
    }
}
