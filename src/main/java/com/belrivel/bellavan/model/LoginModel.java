/*
 * Requests a code by text or voice, then logs in with it, or saves the info tied to an openid.
 * Each call is its own BaseModel.request, and a login counts as success only when the reply's
 * status is 1 or its code is 200.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Login requests; see BaseModel for how replies reach the CallBack.
 */
public class LoginModel extends BaseModel {

    public void getSms(String mobile, CallBack callBack) {
        request(ServerApi.getSms(mobile), callBack);
    }

    public void getVoice(String mobile, CallBack callBack) {
        request(ServerApi.getVoice(mobile), callBack);
    }

    /**
     * randomCode is not checked here. A wrong code still sends the request, and any rejection
     * arrives through onFilure with the reply's message.
     */
    public void login(String mobile, String randomCode, String coordinateX, String coordinateY, String detailedAddress, String cityCode, String adCode, String pushToken, CallBack callBack) {
        request(ServerApi.login(mobile, randomCode, coordinateX, coordinateY, detailedAddress, cityCode, adCode, pushToken), callBack);
    }

    /**
     * Takes the same location and pushToken fields as login and
     * BindingPhoneModel.saveBindingMobile, but uses openid, nickname and headUrl in place of
     * mobile and code.
     */
    public void saveWxInfo(String openid, String nickname, String headUrl, String coordinateX, String coordinateY, String detailedAddress, String cityCode, String adCode, String pushToken, CallBack callBack) {
        request(ServerApi.saveWxInfo(openid, nickname, headUrl, coordinateX, coordinateY, detailedAddress, cityCode, adCode, pushToken), callBack);
    }
}
