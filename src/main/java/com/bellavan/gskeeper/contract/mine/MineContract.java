/*
 * The presenter takes the garage id as a long parameter; the view receives the result as an
 * EmplBean through checkMyPersonMax.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.EmplBean;

public interface MineContract {
    interface Presenter extends BasePresenter<IView> {
        void loadMyPersonMax(long garageId);
    }

    interface IView extends BaseView {
        void checkMyPersonMax(EmplBean emplBean);
    }
}
