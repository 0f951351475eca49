package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * AddBackCard requests; see BaseModel for how replies reach the CallBack.
 */
public class AddBackCardModel extends BaseModel {

    public void saveBankCards(String userId, String mobile, String realName, String cardNo, String bansubbranch, CallBack callBack) {
        request(ServerApi.saveBankCards(userId, mobile, realName, cardNo, bansubbranch), callBack);
    }
}
