/*
 * Supplies an int page number and a string page size, and receives a page of CompletedBean entries
 * with the total page count, or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.CompletedBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface CompletedView extends BaseMvpView {

    int getPage();

    String getPageSize();

    void setData(List<CompletedBean> pendingBeen, int totalPage);

    void getDataFailure(String msg);
}
