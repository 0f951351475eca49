/*
 * Supplies the card number, the holder's real name and the bank branch as strings for adding a
 * bank card, and gets one success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 添加银行卡
 */
public interface AddBackCardView extends BaseMvpView {

    String getCardno();

    String getRealname();

    String getBansubbranch();

    void Success();
}
