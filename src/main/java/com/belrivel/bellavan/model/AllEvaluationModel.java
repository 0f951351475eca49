/*
 * Sends the evaluation list and evaluation deletion requests through BaseModel.request; each call
 * is its own request with its own CallBack events.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * AllEvaluation requests; see BaseModel for how replies reach the CallBack.
 */
public class AllEvaluationModel extends BaseModel {

    /**
     * All five values, paging included, go to ServerApi unchanged, and nothing here checks their
     * range.
     */
    public void evaluate(String garageId, String evaType, String curPage, String pageSize, String isOrder, CallBack callBack) {
        request(ServerApi.evaluate(garageId, evaType, curPage, pageSize, isOrder), callBack);
    }

    /**
     * This is the same deleteEvaluate call that RepairFactoryDetailsModel makes.
     */
    public void deleteEvaluate(String userId, String token, String evaId, CallBack callBack) {
        request(ServerApi.deleteEvaluate(userId, token, evaId), callBack);
    }
}
