/*
 * Pairs a presenter whose loadData takes no arguments with a view that supplies a name through
 * getname.
 */
package com.bellavan.gskeeper.contract;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter<IView> {
        void loadData();
    }

    interface IView extends BaseView {
        String getname();
    }
}
