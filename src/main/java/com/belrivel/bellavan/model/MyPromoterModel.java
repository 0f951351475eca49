package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * MyPromoter requests; see BaseModel for how replies reach the CallBack.
 */
public class MyPromoterModel extends BaseModel {

    public void getReferee(String userId, String userType, CallBack callBack) {
        request(ServerApi.getReferee(userId, userType), callBack);
    }
}
