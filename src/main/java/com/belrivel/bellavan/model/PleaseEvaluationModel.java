package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * PleaseEvaluation requests; see BaseModel for how replies reach the CallBack.
 */
public class PleaseEvaluationModel extends BaseModel {

    public void evaluateOrder(String userId, String token, String evaType, String star, String keyword, String content, String recueNo, CallBack callBack) {
        request(ServerApi.evaluateOrder(userId, token, evaType, star, keyword, content, recueNo), callBack);
    }
}
