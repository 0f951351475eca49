/*
 * Screen contract that supplies location fields as strings and receives a list of hot-search
 * strings through setHot.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface SearchRepairView extends BaseMvpView{
    String getAdcode();

    String getCitycode();

    String getAddress();

    String getProvince();

    String getLongitude();

    String getlatitude();

    void setHot(List<String> list);
}
