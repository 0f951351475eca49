package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairType requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairTypeModel extends BaseModel {

    public void getMajorRepair(CallBack callBack) {
        request(ServerApi.getMajorRepair(), callBack);
    }

    public void getCarType(CallBack callBack) {
        request(ServerApi.getCarType(), callBack);
    }
}
