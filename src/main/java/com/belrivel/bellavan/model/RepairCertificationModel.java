/*
 * Loads the audit info and the car type and project lists as three independent requests without
 * arguments. If they run together, their CallBacks may end in any order.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairCertification requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairCertificationModel extends BaseModel {

    public void getRepairAuditinfo(CallBack callBack) {
        request(ServerApi.getRepairAuditinfo(), callBack);
    }

    /**
     * This differs from RepairTypeModel.getCarType, which calls another ServerApi method.
     */
    public void queryCarType(CallBack callBack) {
        request(ServerApi.queryCarType(), callBack);
    }

    public void queryProject(CallBack callBack) {
        request(ServerApi.queryProject(), callBack);
    }
}
