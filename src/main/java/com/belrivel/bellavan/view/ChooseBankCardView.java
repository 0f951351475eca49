/*
 * Receives the list of BankCardBean entries to choose from, or a failure message when they cannot
 * be loaded.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.BankCardBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface ChooseBankCardView extends BaseMvpView {

    public void setData(List<BankCardBean> bankCardBeens);

    public void getDataFailure(String msg);
}
