/*
 * Sends the withdrawal requests: chosenBankCards for a user, and applyCashWithdrawal for a card
 * and a price. Each passes the ServerApi request of the same name, with the CallBack, to the
 * inherited request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * WithdrawM requests; see BaseModel for how replies reach the CallBack.
 */
public class WithdrawModel1 extends BaseModel {

    public void chosenBankCards(String userId, CallBack callBack) {
        request(ServerApi.chosenBankCards(userId), callBack);
    }

    public void applyCashWithdrawal(String userId, String cardId, String price, CallBack callBack) {
        request(ServerApi.applyCashWithdrawal(userId, cardId, price), callBack);
    }
}
