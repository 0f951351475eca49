/*
 * Supplies an order type and an int page number and size, and receives a single
 * ResponseMyOrderBean holding the requested page.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.ResponseMyOrderBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 我的订单视图层接口定义
 */
public interface MyOrderView extends BaseMvpView {
    String getOrderType();
    int getPageNum();
    int getPageSize();

    void setOrdredata(ResponseMyOrderBean bean);
}
