/*
 * Receives one RepairDetailsBean through its only callback and supplies no inputs.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.RepairDetailsBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface RepairDetailsView extends BaseMvpView {

    void setData(RepairDetailsBean bean);
}
