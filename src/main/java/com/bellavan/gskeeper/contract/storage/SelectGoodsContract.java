/*
 * Declares a two-step goods picker: the presenter loads the category list and then one item's
 * details by id. Each load has its own success and error callback on the view.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.SelectGoodsDetailsBean;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;

import java.util.List;

public interface SelectGoodsContract {

    interface Presenter extends BasePresenter<IView> {

        //获取商品分类
        void loadSelectGoodsList();

        //获取商品详情
        void loadSelectDetailsGoods(long id);
    }

    /**
     * loadSelectDetailsGoods appears on both interfaces with different parameters: a long id on
     * the presenter and the result bean on the view.
     */
    interface IView extends BaseView {

        //获取商品分类
        void loadSelectGoods(List<SelectGoodsTypeBean> selectGoodsTypeBeanList);
        //获取商品分类异常
        void loadSelectGoodsError();

        //获取商品详情
        void loadSelectDetailsGoods(SelectGoodsDetailsBean selectGoodsDetailsBean);
        //获取商品详情异常
        void loadSelectDetailsError();
    }
}
