/*
 * Supplies coordinates, faulty parts, comments, three image values, an order number, region codes,
 * address and province for a service request. It receives the available RepairTypeBean list, and
 * is called once the submission succeeds.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface ChooseJointServiceView extends BaseMvpView {

    String getLatitude();

    String getLongitude();

    String getErrorparts();

    String getComments();

    String getImageone();

    String getImagetwo();

    String getImagethree();

    String getRecueno();

    String getAdcode();

    String getCitycode();

    void setData(List<RepairTypeBean> bean);

    void Success();

    String getAddress();

    String getProvince();
}
