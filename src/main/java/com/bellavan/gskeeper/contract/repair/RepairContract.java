/*
 * Declares a paged, filtered list contract: loadBillList takes no arguments, and the view exposes
 * the page number, filter, sort order and query as getters. It also declares setData for a
 * RepairBean and loadBillListError for failure.
 */
package com.bellavan.gskeeper.contract.repair;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.list.RepairBean;

public interface RepairContract {

    interface Presenter extends BasePresenter<IView> {

        //维修单列表
        void loadBillList();
    }

    interface IView extends BaseView {

        //维修单列表
        void setData(RepairBean repairBean);
        //获取分页数
        int getPageNum();
        //获取过滤条件
        String getBillType();
        //获取排序条件
        String getOrderBy();
        //获取查询条件
        String getCondition();

        void loadBillListError();
    }
}
