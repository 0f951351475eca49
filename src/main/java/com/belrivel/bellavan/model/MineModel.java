package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Mine requests; see BaseModel for how replies reach the CallBack.
 */
public class MineModel extends BaseModel {

    public void mine(int role, CallBack callBack) {
        request(ServerApi.getMineInfo(role), callBack);
    }

    public void getRepairAuditinfo(CallBack callBack) {
        request(ServerApi.getRepairAuditinfo(), callBack);
    }
}
