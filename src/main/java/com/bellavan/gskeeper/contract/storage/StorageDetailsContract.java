/*
 * Declares a goods detail contract: the presenter loads one item by its id together with a storage
 * id, and the view receives a StorageDetailsBean or an error callback.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.StorageDetailsBean;

public interface StorageDetailsContract {

    interface Presenter extends BasePresenter<IView> {

        //获取商品详情
        void loadStorageDetails(long id, long storageId);
    }

    interface IView extends BaseView {

        //获取商品详情
        void loadStorageDetails(StorageDetailsBean storageDetailsBean);
        //获取详情错误
        void loadStorageDetailsError();

    }
}
