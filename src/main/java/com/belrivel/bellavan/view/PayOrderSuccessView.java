/*
 * Supplies an order number and receives the list of EvaluationLabelBean entries to offer for that
 * order.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.EvaluationLabelBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface PayOrderSuccessView extends BaseMvpView {

    String getRecueno();

    void setData(List<EvaluationLabelBean> evaList);
}
