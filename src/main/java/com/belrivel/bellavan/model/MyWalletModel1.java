package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * MyWalletM requests; see BaseModel for how replies reach the CallBack.
 */
public class MyWalletModel1 extends BaseModel {

    public void myPurse(String userId, String token, CallBack callBack) {
        request(ServerApi.myPurse(userId, token), callBack);
    }

    public void auth(String token, String userId, CallBack callBack) {
        request(ServerApi.auth(token, userId), callBack);
    }
}
