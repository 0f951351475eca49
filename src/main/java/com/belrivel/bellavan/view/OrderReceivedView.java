/*
 * Supplies an order number and receives its OrderReceivedBean, or a failure callback that carries
 * no message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.OrderReceivedBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 描述 断定订单状态
 */
public interface OrderReceivedView extends BaseMvpView {

    String getRecueno();

    void setData(OrderReceivedBean bean);


    void getDataFailure();
}
