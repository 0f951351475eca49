/*
 * Supplies an int page size and number, a long id, coordinates as strings, region codes and a
 * search name. It receives the list of waiting orders, nearby RescueBean entries, and the
 * certification status and info. It also receives the rest state, with callbacks for refusing,
 * taking, ignoring and confirming orders done, and for switching between rest and open, where
 * isOpen carries the new state.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.repair.ResponseWaitOrderBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RepairMainView extends BaseMvpView {



    int getPageSize();

    int getPageNum();

    long id();

    public String getLongitude();

    public String getLatitude();

    void setWaitOrderList(List<ResponseWaitOrderBean.RecordsBean> beanList);

    void getData(List<RescueBean> dataList);

    public String getCitycode();

    public String getSearchName();

    public String getAdcode();

    void setCertificationStatus(int status);


    void setCertificationInfo(RepairCertificationInfoBean infoBean);


    void refuseOrderSuccessed();

    void takeOrderSuccessed();

    void ignoreOrderSuccessed();

    void restState(int status);

    void toRepairRestOrOpenSuccessed(boolean isOpen);

    void confirmDoneOrderSuccessed();


}
