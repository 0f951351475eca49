/*
 * Supplies an order number and the chosen cancel reason, receives the CanceReasonBean options to
 * offer, and gets a success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RepairCancelReasonView extends BaseMvpView {

    String getRecueno();

    String getCancelreason();

    void Success();

    void setData(List<CanceReasonBean> bean);
}
