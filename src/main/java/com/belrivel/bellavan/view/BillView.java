/*
 * Supplies an int page number and a string page size, and receives either a page of BillBean1
 * entries with the total page count or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.BillBean1;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface BillView extends BaseMvpView {

    public int getPage();

    public String getPageSize();

    public void setData(List<BillBean1> billList, int totalPage);

    public void getDataFailure(String msg);
}
