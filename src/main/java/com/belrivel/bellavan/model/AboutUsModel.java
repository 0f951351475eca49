package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * AboutUs requests; see BaseModel for how replies reach the CallBack.
 */
public class AboutUsModel extends BaseModel {

    public void getVersion(CallBack callBack) {
        request(ServerApi.getVersion(), callBack);
    }
}
