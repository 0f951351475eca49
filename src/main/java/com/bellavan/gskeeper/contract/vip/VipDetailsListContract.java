/*
 * Declares a paged member history contract: the presenter takes a time range, a member id,
 * billType as a String, a condition, a page number and a page size. The view receives a
 * VipDetailsRepairBean or an error callback.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.VipDetailsRepairBean;

public interface VipDetailsListContract {

    interface Presenter extends BasePresenter<IView> {
        //获取VIP详情
        void loadVIPDetail(String endTime, String startTime, long memberId, String billType, String condition, int pageNum, int pageSize);
    }

    interface IView extends BaseView {
        //获取VIP详情
        void loadVIPDetail(VipDetailsRepairBean viplistBean);
        //获取VIP详情失败
        void loadVipError();

    }
}
