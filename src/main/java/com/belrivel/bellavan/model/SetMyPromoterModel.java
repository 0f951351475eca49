/*
 * Sends two promoter requests, one reading the saved referee number and one saving a new one. Each
 * method passes the ServerApi request of the same name, with the CallBack, to the inherited
 * request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * SetMyPromoter requests; see BaseModel for how replies reach the CallBack.
 */
public class SetMyPromoterModel extends BaseModel {

    public void getReferee(String userId, String userType, CallBack callBack) {
        request(ServerApi.getReferee(userId, userType), callBack);
    }

    public void saveRefereeNo(String userId, String userType, String token, String refereeNo, CallBack callBack) {
        request(ServerApi.saveRefereeNo(userId, userType, token, refereeNo), callBack);
    }
}
