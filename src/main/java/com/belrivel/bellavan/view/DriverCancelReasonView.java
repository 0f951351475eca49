/*
 * Supplies an order number and a cancel reason, receives one DriverCancelreasonBean to show, and
 * gets a success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.DriverCancelreasonBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 描述 取消原因
 */
public interface DriverCancelReasonView extends BaseMvpView {
    String getRecueno();
    String getCancelreason();

    void setData(DriverCancelreasonBean bean);

    void Success();
}
