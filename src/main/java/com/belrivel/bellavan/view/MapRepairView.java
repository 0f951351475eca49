/*
 * Supplies region codes, coordinates and a search name, and receives the matching list of
 * RescueBean entries.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface MapRepairView extends BaseMvpView {
    String getAdcode();

    String getCitycode();

    String getLatitude();

    String getLongitude();

    String getSearchName();

    public void getData(List<RescueBean> dataList);
}
