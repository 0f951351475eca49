/*
 * Declares a three-level car picker: brand, model and year are each loaded by a parent id. Each
 * level's list of SelectCarTypeBean.ResultBean goes to its own view method.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;

import java.util.List;

public interface SelectCarTypeContract {

    interface Presenter extends BasePresenter<IView> {
        //选择汽车品牌
        void loadSelectCarType(long parentId);
        //选择汽车车型
        void loadSelectSecond(long parentId);
        //选择汽车年份
        void loadSelectFinish(long parentId);
    }

    /**
     * All three view methods take the same ResultBean list type.
     */
    interface IView extends BaseView {
        //选择汽车品牌
        void selectCarTypeBean(List<SelectCarTypeBean.ResultBean> result);
        //选择汽车车型
        void selectCarSeconBean(List<SelectCarTypeBean.ResultBean> result);
        //选择汽车年份
        void selectCarFinishBean(List<SelectCarTypeBean.ResultBean> result);
    }
}
