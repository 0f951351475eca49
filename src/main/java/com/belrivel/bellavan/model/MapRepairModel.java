package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * MapRepair requests; see BaseModel for how replies reach the CallBack.
 */
public class MapRepairModel extends BaseModel {

    public void getMaplist(String longitude, String latitude, String name, String cityCode, String adCode, CallBack callBack) {
        request(ServerApi.maplist(longitude, latitude, name, cityCode, adCode), callBack);
    }
}
