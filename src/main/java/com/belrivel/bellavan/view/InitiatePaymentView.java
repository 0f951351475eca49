/*
 * Supplies the ids, part number and price of a detail line as strings, plus an int payment type.
 * It receives the RepairTypeBean list and gets a success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface InitiatePaymentView extends BaseMvpView {

    String getRecgId();

    String getDetailsId();

    String getpartsNo();

    String getDetailsPrice();

    String getPartsId();

    void setData(List<RepairTypeBean> bean);

    void Success();


    public int payType();


}
