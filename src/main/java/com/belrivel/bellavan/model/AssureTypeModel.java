package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * AssureType requests; see BaseModel for how replies reach the CallBack.
 */
public class AssureTypeModel extends BaseModel {

    public void getParts(CallBack callBack) {
        request(ServerApi.getParts(), callBack);
    }
}
