/*
 * Screen contract for an order identified by getRecueno. It receives a countdown, a
 * WaitingForOrderBean list, and contact and money strings. It also receives close, relaunch and
 * recommend callbacks.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.WaitingForOrderBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface WaitingForOrderView extends BaseMvpView {
    void setData(long coutdownTime, List<WaitingForOrderBean> list,String phoneNumber,String wxnumber,String consumemoney,String depositmoney);

    String getRecueno();

    void closeOrder();

    void RelaunchSuccess(String price);

    void recommendSuccess();
}
