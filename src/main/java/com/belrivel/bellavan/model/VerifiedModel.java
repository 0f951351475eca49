package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Verified requests; see BaseModel for how replies reach the CallBack.
 */
public class VerifiedModel extends BaseModel {

    public void personAuth(String token, String userId, String mobile, String realName, String idCard, String refereeNo, CallBack callBack) {
        request(ServerApi.personAuth(token, userId, mobile, realName, idCard, refereeNo), callBack);
    }
}
