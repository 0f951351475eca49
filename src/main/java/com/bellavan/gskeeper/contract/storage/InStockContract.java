/*
 * Declares a storage dashboard contract with two independent loads, each with its own success and
 * failure callback: a paged warning list sized by the view's getPageNum and getPageSize, and a
 * five-day list of StorageFiveDayBean entries.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.StorageFiveDayBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;

import java.util.List;

public interface InStockContract {

    interface Presenter extends BasePresenter<IView> {

        //库存预警列表
        void loadStroageWarningList();

        //近5天进库数据统计
        void loadStroageFiveDay();
    }

    interface IView extends BaseView {

        //库存预警列表
        void setStroageWarningList(StorageListBean bean);
        //获取页面页码
        int getPageNum();
        //获取页面每页条数
        int getPageSize();
        //库存预警列表 错误
        void getDataFailure();

        //近5天进库数据统计
        void setStroageFiveDay(List<StorageFiveDayBean> beanList);
        //近5天进库数据统计错误
        void getFiveFailure();
    }

}
