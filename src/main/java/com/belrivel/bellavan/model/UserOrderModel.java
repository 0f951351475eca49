package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * UserOrder requests; see BaseModel for how replies reach the CallBack.
 */
public class UserOrderModel extends BaseModel {

    public void driverOrderList(String userId, String orderType, String pageNum, String pageSize, CallBack callBack) {
        request(ServerApi.driverOrderList(userId, orderType, pageNum, pageSize), callBack);
    }
}
