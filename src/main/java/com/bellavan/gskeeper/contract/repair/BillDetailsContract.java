/*
 * Declares a detail screen contract: the presenter loads one record by its long id, and the view
 * receives that record as a BillingDetailsBean through setData.
 */
package com.bellavan.gskeeper.contract.repair;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.repair.BillingDetailsBean;

public interface BillDetailsContract {

    interface Presenter extends BasePresenter<IView> {
        //维修单详情
        void loadData(long id);
    }

    interface IView extends BaseView {
        //维修单详情
        void setData(BillingDetailsBean billingDetailsBean);
    }
}
