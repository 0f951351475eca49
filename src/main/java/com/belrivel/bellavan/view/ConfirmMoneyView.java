/*
 * Supplies the order number, plus the ids, part number and price of one detail line, all as
 * strings. It receives the RepairTypeBean list and is called once the amount is confirmed.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface ConfirmMoneyView extends BaseMvpView {

    String getRecueno();
    String getRecgId();
    String getDetailsId();
    String getpartsNo();
    String getDetailsPrice();
    String getPartsId();
    void setData(List<RepairTypeBean> bean);

    void Success();
}
