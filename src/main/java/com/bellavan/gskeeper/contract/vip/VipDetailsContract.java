/*
 * Declares a member detail contract: the presenter loads one member by id, and the view receives a
 * VipDetailsBean or an error callback.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;

public interface VipDetailsContract {

    interface Presenter extends BasePresenter<IView> {
        //获取VIP详情
        void loadVipDetai(long id);
    }

    interface IView extends BaseView {
        //获取VIP详情
        void loadVIPDetail(VipDetailsBean viplistBean);
        //获取VIP详情失败
        void loadVipError();
    }
}
