package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * SearchRepair requests; see BaseModel for how replies reach the CallBack.
 */
public class SearchRepairModel extends BaseModel {

    public void garagerecommendGarage(String longitude, String latitude, String cityCode, String adCode, CallBack callBack) {
        request(ServerApi.garagerecommendGarage(longitude, latitude, cityCode, adCode), callBack);
    }
}
