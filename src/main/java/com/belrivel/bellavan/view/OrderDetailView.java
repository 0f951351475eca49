/*
 * Supplies a long rescue id and receives the ResponseOrderDetailBean loaded for it.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.ResponseOrderDetailBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * 描述 订单详情
 */
public interface OrderDetailView extends BaseMvpView {
    long getRescueId();
    void setOrderDetailData(ResponseOrderDetailBean bean);
}
