package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * WriteEvaluation requests; see BaseModel for how replies reach the CallBack.
 */
public class WriteEvaluationModel extends BaseModel {

    public void evaluateGarage(String userId, String token, String evaType, String content, String shopId, String shopName, CallBack callBack) {
        request(ServerApi.evaluateGarage(userId, token, evaType, content, shopId, shopName), callBack);
    }
}
