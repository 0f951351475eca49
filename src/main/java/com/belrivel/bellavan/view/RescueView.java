/*
 * Screen contract for a paged, filterable list of RescueBean entries. Location, paging and filter
 * values are supplied as strings, except the page number, which is an int. Results, phone numbers
 * and failures come back through callbacks.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.ActivityBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RescueView extends BaseMvpView {

    String getProvince();

    String getAdcode();

    String getCitycode();

    String getLongitude();

    String getLatitude();

    String getPageSize();

    int getPage();

    String getCycleType();

    String getRepairProject();

    String getSortName();

    String getVip();

    String getCurrentLocation();

    void getDataFailure(String msg, boolean isRefresh);

    /**
     * Receives one page of results with its page number, the same isRefresh flag that
     * getDataFailure takes, and an ActivityBean.
     */
    void getData(List<RescueBean> list, int page, boolean isRefresh,ActivityBean activityBean);

    void phoneSuccess(String phoneNumber);

    /**
     * Filter options arrive as two RepairTypeBean lists, one of repair types and one of sort
     * choices.
     */
    void getFilterData(List<RepairTypeBean> repairTypeBeanList,List<RepairTypeBean> sortBeanList);

    void getFilterDataFailure(String msg);

}
