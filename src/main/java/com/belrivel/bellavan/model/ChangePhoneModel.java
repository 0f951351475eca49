package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * ChangePhone requests; see BaseModel for how replies reach the CallBack.
 */
public class ChangePhoneModel extends BaseModel {

    public void getSms(String mobile, CallBack callBack) {
        request(ServerApi.getSms(mobile), callBack);
    }

    public void checkVerifySMS(String randomCode, String mobile, CallBack callBack) {
        request(ServerApi.checkVerifySMS(randomCode, mobile), callBack);
    }
}
