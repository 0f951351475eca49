/*
 * Classification pair: getClassify returns nothing; the view receives an EmptyBean through
 * getSuccsess, or a String on the failure path through getFailde.
 */
package com.bellavan.gskeeper.contract.mall;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.mall.EmptyBean;

public interface ClassifyContract {
    interface Presenter extends BasePresenter<IView> {
        void getClassify();
    }

    interface IView extends BaseView {
        void getSuccsess(EmptyBean data);
        void getFailde(String s);
    }
}
