/*
 * Presenter with no requests of its own. Constructing it reads the shared DataHelper from the
 * application component, which must already exist at that point.
 */
package com.bellavan.gskeeper.presenter;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.gskeeper.contract.DemoContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

public class DemoPresenter extends BaseMvpPresenter<DemoContract.IView> implements DemoContract.Presenter {

    @Inject
    DemoPresenter() {

    }

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();
}
