/*
 * Declares a member list contract with the same shape as ToBePerfectedContract, except that
 * results arrive as a VipListBean. delVip takes a row position, and delVipSuccess takes a position
 * back.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.VipListBean;

public interface VipContract {

    interface Presenter extends BasePresenter<IView> {
        //获取VIP列表
        void loadVipList();
        //删除会员
        void delVip(long id,int position);
    }

    interface IView extends BaseView {
        //获取VIP列表
        void setdata(VipListBean bean);
        //获取VIP列表失败
        void vipError();
        //获取页面页码
        int getPageNum();
        //获取过滤条件
        String getBillType();
        //获取排序条件
        String getOrderBy();
        //获取查询条件
        String getCondition();
        //删除会员成功
        void delVipSuccess(int position);
    }
}
