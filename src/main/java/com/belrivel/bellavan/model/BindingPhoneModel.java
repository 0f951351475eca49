/*
 * Asks for a code by text or by voice, then saves the mobile binding, each through
 * BaseModel.request. The code is not kept here, so the caller passes it back as randomCode.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * BindingPhone requests; see BaseModel for how replies reach the CallBack.
 */
public class BindingPhoneModel extends BaseModel {

    /**
     * getSms and getVoice differ only in the ServerApi call, and both take just the mobile.
     */
    public void getSms(String mobile, CallBack callBack) {
        request(ServerApi.getSms(mobile), callBack);
    }

    public void getVoice(String mobile, CallBack callBack) {
        request(ServerApi.getVoice(mobile), callBack);
    }

    /**
     * All nine values go to ServerApi unchanged and nothing is checked first, so an empty
     * randomCode still sends a request.
     */
    public void saveBindingMobile(String mobile, String randomCode, String openid, String coordinateX, String coordinateY, String detailedAddress, String cityCode, String adCode, String pushToken, CallBack callBack) {
        request(ServerApi.saveBindingMobile(mobile, randomCode, openid, coordinateX, coordinateY, detailedAddress, cityCode, adCode, pushToken), callBack);
    }
}
