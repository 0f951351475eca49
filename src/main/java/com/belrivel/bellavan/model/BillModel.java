package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Bill requests; see BaseModel for how replies reach the CallBack.
 */
public class BillModel extends BaseModel {

    public void myBill(String userId, String page, String pageSize, CallBack callBack) {
        request(ServerApi.myBill(userId, page, pageSize), callBack);
    }
}
