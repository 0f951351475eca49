/*
 * Receives a single WalletBean through its only callback and supplies no inputs.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.WalletBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface MyWalletView extends BaseMvpView {

    void setWalletData(WalletBean bean);
}
