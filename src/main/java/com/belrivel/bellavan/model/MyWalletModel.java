package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * MyWallet requests; see BaseModel for how replies reach the CallBack.
 */
public class MyWalletModel extends BaseModel {

    public void getWallet(CallBack callBack) {
        request(ServerApi.getWallet(), callBack);
    }
}
