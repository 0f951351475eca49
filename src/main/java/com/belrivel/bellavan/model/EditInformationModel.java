package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * EditInformation requests; see BaseModel for how replies reach the CallBack.
 */
public class EditInformationModel extends BaseModel {

    public void updNickName(String token, String userId, String nickname, CallBack callBack) {
        request(ServerApi.updNickName(token, userId, nickname), callBack);
    }
}
