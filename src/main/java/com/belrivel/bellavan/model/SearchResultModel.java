package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * SearchResult requests; see BaseModel for how replies reach the CallBack.
 */
public class SearchResultModel extends BaseModel {

    public void getGarageByName(String longitude, String latitude, String name, CallBack callBack) {
        request(ServerApi.getGarageByName(longitude, latitude, name), callBack);
    }
}
