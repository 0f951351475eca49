/*
 * Supplies an order number and a garage id, and receives the RepairOrderDetailsBean for them.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.RepairOrderDetailsBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface RepairOrderDetailsView extends BaseMvpView {

    String getRecueno();

    String getGarageId();

    void setData(RepairOrderDetailsBean bean);
}
