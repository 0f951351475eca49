package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * PayOrderSuccess requests; see BaseModel for how replies reach the CallBack.
 */
public class PayOrderSuccessMolel extends BaseModel {

    public void getEvaluateConfigInfo(CallBack callBack) {
        request(ServerApi.getEvaluateConfigInfo(), callBack);
    }
}
