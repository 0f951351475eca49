/*
 * Receives a list of CityBean entries through its only callback and supplies no inputs of its own.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.CityBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface ChooseCityView extends BaseMvpView {

    void getData(List<CityBean> dataList);
}
