/*
 * Declares an outbound record contract: the presenter takes a record id, a storage id and query
 * parameters, and the view receives a StorageOutBean or an error callback.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.StorageOutBean;

public interface OutStockDetailContract {

    interface Presenter extends BasePresenter<IView> {

        //加载出库记录
        void loadStorageOut(long id, long storageId, String startTime, int billType, int pageNum, String condition, String orderBy);
    }

    /**
     * The callback gets both startTime and endTime, while the presenter's load takes only
     * startTime.
     */
    interface IView extends BaseView {

        //加载出库记录
        void loadStorageOut(StorageOutBean storageInBean, String startTime, String endTime);
        //加载失败
        void loadStorageOutError();
    }
}
