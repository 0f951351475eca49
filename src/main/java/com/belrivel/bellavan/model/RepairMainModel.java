/*
 * Covers the map list, the rest-or-open state and four order actions, each as a separate
 * BaseModel.request. The state read by getRestState is not stored here, so nothing updates it when
 * toRepairRestOrOpen succeeds.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * RepairMain requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairMainModel extends BaseModel {

    /**
     * This is the same ServerApi.maplist call as MapRepairModel.getMaplist.
     */
    public void getMaplist(String longitude, String latitude, String name, String cityCode, String adCode, CallBack callBack) {
        request(ServerApi.maplist(longitude, latitude, name, cityCode, adCode), callBack);
    }

    public void getRestState(CallBack callBack) {
        request(ServerApi.getRestStatus(), callBack);
    }

    /**
     * type is forwarded unchanged, and its values are not checked here.
     */
    public void toRepairRestOrOpen(int type, CallBack callBack) {
        request(ServerApi.toRestOrOpen(type), callBack);
    }

    /**
     * takeOrder is keyed by an orderId, while the other three order actions are keyed by a
     * rescueId; all are longs.
     */
    public void takeOrder(long orderId, CallBack callBack) {
        request(ServerApi.takeOrder(orderId), callBack);
    }

    public void confirmDoneOrder(long rescueId, CallBack callBack) {
        request(ServerApi.confirmDoneOrder(rescueId), callBack);
    }

    public void ignoreOrder(long rescueId, CallBack callBack) {
        request(ServerApi.ignoreOrder(rescueId), callBack);
    }

    public void refuseOrder(long rescueId, CallBack callBack) {
        request(ServerApi.refuseOrder(rescueId), callBack);
    }

    public void getRepairAuditinfo(CallBack callBack) {
        request(ServerApi.getRepairAuditinfo(), callBack);
    }
}
