/*
 * Receives a list of AssureTypeBean entries through its only callback and supplies no inputs of
 * its own.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.AssureTypeBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface AssureTypeView extends BaseMvpView {
    void getData(List<AssureTypeBean> dataList);

}
