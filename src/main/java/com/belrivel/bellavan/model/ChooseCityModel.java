package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * ChooseCity requests; see BaseModel for how replies reach the CallBack.
 */
public class ChooseCityModel extends BaseModel {

    public void getCity(CallBack callBack) {
        request(ServerApi.getCity(), callBack);
    }
}
