/*
 * Supplies a flag string, an int page and a string page size, and receives a page of
 * RepairOrderBean entries with the page count, or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.RepairOrderBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RepairOrderView extends BaseMvpView {

    String getFlag();

    int getPage();

    String getPageSize();

    void setData(List<RepairOrderBean> beanList, int pages);

    public void getDataFailure(String msg);

}
