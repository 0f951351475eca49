/*
 * Declares a stock-count record contract: the presenter takes a storage id, a repair bill id, a
 * bill number and query parameters, and the view receives a StorageInventoryBean or an error
 * callback.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.StorageInventoryBean;

public interface InventoryStockDetailContract {

    interface Presenter extends BasePresenter<IView> {

        //加载盘点记录
        void loadStorageInventory(long storageId, long repairBillId, String billSn, int billType, int pageNum, String condition, String orderBy);
    }

    /**
     * The view's callback receives startTime and endTime, which the presenter's load call does not
     * take.
     */
    interface IView extends BaseView {

        //加载盘点记录
        void loadStorageInventory(StorageInventoryBean storageInventoryBean, String startTime, String endTime);
        //加载失败
        void loadStorageInventoryError();
    }
}
