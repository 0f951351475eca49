/*
 * Supplies a long order id and the chosen reason for cancelling. It receives the list of
 * ResponseCancelReasonBean options to offer, and is called once the cancellation succeeds.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.ResponseCancelReasonBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface CancelReasonView extends BaseMvpView {
    String getReason();
    long getId();
    void cancelOrderSuccessed();
    void setCancelReasonList(List<ResponseCancelReasonBean> cancelReasonBeanList);
}
