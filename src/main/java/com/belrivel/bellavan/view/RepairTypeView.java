/*
 * Receives a list of RepairTypeBean entries through its only callback and supplies no inputs.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RepairTypeView extends BaseMvpView {

    void setData(List<RepairTypeBean> bean);
}
