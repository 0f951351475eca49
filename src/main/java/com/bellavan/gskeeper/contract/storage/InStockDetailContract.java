/*
 * Declares a contract for loading inbound records: the presenter takes every query parameter
 * directly, and the view receives a StorageInBean or an error callback.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.StorageInBean;

public interface InStockDetailContract {

    interface Presenter extends BasePresenter<IView> {

        //加载入库记录
        void loadStorageIn(long repairBillId, String startTime, String endTime, int billType, int pageNum, String condition, String orderBy);
    }

    /**
     * The view's loadStorageIn shares a name with the presenter's but takes the result bean with
     * the start and end times.
     */
    interface IView extends BaseView {

        //加载入库记录
        void loadStorageIn(StorageInBean storageInBean, String startTime, String endTime);
        //加载失败
        void loadStorageInError();
    }
}
