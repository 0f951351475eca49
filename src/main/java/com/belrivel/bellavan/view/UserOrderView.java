/*
 * Screen contract for a paged order list: supplies page, page size and flag, and receives records
 * with a total count or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.OrderBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface UserOrderView extends BaseMvpView{

    String getPageSize();

    int getPage();

    String getFlag();

    void setData(List<OrderBean.ResultBean.RecordsBean> list, int total);

    void getDataFailure(String msg);
}
