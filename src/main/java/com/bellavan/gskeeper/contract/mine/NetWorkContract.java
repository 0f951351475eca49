/*
 * Empty contract: Presenter is typed to IView via BasePresenter, and both interfaces add nothing
 * beyond their base types.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

public interface NetWorkContract {
    interface Presenter extends BasePresenter<IView> {

    }

    interface IView extends BaseView {

    }
}
