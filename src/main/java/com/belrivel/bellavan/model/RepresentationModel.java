/*
 * Sends the two complaint requests. Each method builds its request with the ServerApi method of
 * the same name from its arguments, and passes it with the caller's CallBack to the inherited
 * request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Representation requests; see BaseModel for how replies reach the CallBack.
 */
public class RepresentationModel extends BaseModel {

    public void driverComplainReason(CallBack callBack) {
        request(ServerApi.driverComplainReason(), callBack);
    }

    public void saveDriverComplain(String userId, String recueNo, String content, CallBack callBack) {
        request(ServerApi.saveDriverComplain(userId, recueNo, content), callBack);
    }
}
