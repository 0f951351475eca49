package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * CancelReason requests; see BaseModel for how replies reach the CallBack.
 */
public class CancelReasonModel extends BaseModel {

    /** The reasons asked for are the repair shop's (role 1, as in MinePresenter), the only side that cancels here. */
    private static final int GARAGE_ROLE = 1;

    public void cancelReason(CallBack callBack) {
        request(ServerApi.cancelReason(GARAGE_ROLE), callBack);
    }

    public void cancelOrder(long rescueId, String reason, CallBack callBack) {
        request(ServerApi.cancelOrder(rescueId, reason), callBack);
    }
}
