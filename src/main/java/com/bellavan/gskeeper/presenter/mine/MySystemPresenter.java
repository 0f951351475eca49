/*
 * Binds to the MySystemContract view and takes dataHelper from the application component at
 * construction; it defines no request methods of its own.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.gskeeper.contract.mine.MySystemContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

public class MySystemPresenter extends BaseMvpPresenter<MySystemContract.IView> implements MySystemContract.Presenter{
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();
    @Inject
    MySystemPresenter(){

    }
}
