/*
 * Screen contract for a withdrawal. It supplies an amount and a card id, receives the balance,
 * bank and real name, then gets a success or failure callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface WithdrawView1 extends BaseMvpView {

    String getPrice();

    String getCardId();

    void setData(String balance,String bank,String realname);

    void Success();

    void getFailure();

}
