/*
 * Declares empty presenter and view interfaces, so implementers get only what BasePresenter and
 * BaseView declare.
 */
package com.bellavan.gskeeper.contract.repair;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

public interface MapContract {

    interface Presenter extends BasePresenter<IView> {}

    interface IView extends BaseView {}
}
