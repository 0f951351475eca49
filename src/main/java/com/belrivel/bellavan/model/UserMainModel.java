/*
 * Sends the home screen's two requests. Each method builds the ServerApi request of the same name
 * from its arguments and hands it, with the CallBack, to the inherited request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * UserMain requests; see BaseModel for how replies reach the CallBack.
 */
public class UserMainModel extends BaseModel {

    public void checkUserIdMatchToken(String userId, String token, CallBack callBack) {
        request(ServerApi.checkUserIdMatchToken(userId, token), callBack);
    }

    public void getUnfinishOrder(String userId, CallBack callBack) {
        request(ServerApi.getUnfinishOrder(userId), callBack);
    }
}
