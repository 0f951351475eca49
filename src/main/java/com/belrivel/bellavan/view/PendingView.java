/*
 * Serves a list of pending orders in which each action targets one row. getPosition picks the row,
 * and the order number and version for that row are read by position. The results of taking or
 * refusing an order come back with that same position, so the matching row can be updated. The
 * list itself arrives together with an ActivityBean, or a failure message arrives instead.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.ActivityBean;
import com.belrivel.bellavan.bean.repair.PendingBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface PendingView extends BaseMvpView {


    public int getPosition();

    public String getRecueno(int position);

    public String getVersion(int position);

    public void refuseOrderSuccess(int possition);

    public void takeOrderSuccess(int possition);

    public void setData(List<PendingBean> pendingBeen, ActivityBean bean);

    public void getDataFailure(String msg);
}
