package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * DriverCancel requests; see BaseModel for how replies reach the CallBack.
 */
public class DriverCancelModel extends BaseModel {

    public void driverCancel(String userId, String recueNo, String cancelReason, CallBack callBack) {
        request(ServerApi.driverCancel(userId, recueNo, cancelReason), callBack);
    }
}
