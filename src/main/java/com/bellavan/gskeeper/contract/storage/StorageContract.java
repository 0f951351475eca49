/*
 * Declares a goods list contract with filtering and deletion. The list is loaded or filtered from
 * an UpLoadStorageBean, filter categories and per-category attributes are fetched separately, and
 * goods are deleted one at a time.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;

import java.util.List;

public interface StorageContract {

    /**
     * deleStorage passes the list position along with the goods id, and deleStorageSuccess takes a
     * position back on the view.
     */
    interface Presenter extends BasePresenter<IView> {
        //获取商品列表
        void loadStorageList(UpLoadStorageBean upLoadStorageBean);
        //获取商品筛选类别
        void loadScreenType();
        //获取商品属性列表
        void getGoodsAttributes(long categoryId);
        //筛选商品列表
        void loadChooseStorageList(UpLoadStorageBean upLoadStorageBean);
        //删除商品
        void deleStorage(long goodsId, int position);
    }

    /**
     * Results arrive in three forms: the list as a StorageListBean, the filter categories as a
     * SelectGoodsTypeBean list, and the attributes as a StorageFilterBean list.
     */
    interface IView extends BaseView {

        //获取商品列表
        void loadStorageListSuecess(StorageListBean storageListBean);
        //获取商品列表失败
        void loadStorageListError();
        //获取商品筛选类别
        void loadScreenType(List<SelectGoodsTypeBean> result);
        //获取商品筛选类别错误
        void loadScreenTypeError();
        //获取商品属性列表
        void setGoodsAttributes(List<StorageFilterBean> result);
        //删除商品成功
        void deleStorageSuccess(int position);
        //删除失败
        void deleStorageFailure();
    }
}
