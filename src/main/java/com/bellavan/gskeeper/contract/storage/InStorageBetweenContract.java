/*
 * Declares presenter and view interfaces with no members beyond those of BasePresenter and
 * BaseView.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

public interface InStorageBetweenContract {

    interface Presenter extends BasePresenter<IView> {


    }

    interface IView extends BaseView {



    }
}
