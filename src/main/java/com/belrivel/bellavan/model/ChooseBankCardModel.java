package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * ChooseBankCard requests; see BaseModel for how replies reach the CallBack.
 */
public class ChooseBankCardModel extends BaseModel {

    public void bindingBankCardsList(String userId, CallBack callBack) {
        request(ServerApi.bindingBankCardsList(userId), callBack);
    }
}
