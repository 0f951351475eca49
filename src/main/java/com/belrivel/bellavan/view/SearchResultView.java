/*
 * Screen contract for searching by name and address. It supplies the query and location fields as
 * strings and receives a page of RescueBean results or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface SearchResultView extends BaseMvpView {
    void getData(List<RescueBean> list,int page);

    void getDataFailure(String msg);

    String getName();

    String getAddress();

    String getAdcode();

    String getCitycode();

    String getProvince();

    String getLongitude();

    String getLatitude();
}
