/*
 * Supplies a garage id, region codes, coordinates, province and address. It receives that shop's
 * RepairFactoryDetailsBean and gets a callback once deleting succeeds.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RepairFactoryDetailsBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface RepairFactoryDetailsView extends BaseMvpView {


    String getGarageId();

    String getAdcode();

    String getCitycode();

    String getLongitude();

    String getLatitude();

    String getProvince();

    String getAddress();

    void setData(RepairFactoryDetailsBean bean);

    void DeleteSuccess();
}
