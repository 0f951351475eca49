/*
 * Declares a member search contract: loadVipList takes every query parameter, including page size
 * and member type, and the view receives a VipListBean or an error callback.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.VipListBean;

public interface SearchVIPContract {

    interface Presenter extends BasePresenter<IView> {
        //获取VIP列表
        void loadVipList(String condition, int billType, String orderby, String keyWord, int pageNum, int pageSize,long memberType);
    }

    interface IView extends BaseView {
        //获取VIP列表
        void setdata(VipListBean bean);
        //获取VIP列表失败
        void vipError();
    }
}
