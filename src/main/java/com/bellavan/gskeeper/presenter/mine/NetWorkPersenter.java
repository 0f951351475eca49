/*
 * Presenter for the network view that only holds a DataHelper and sends no requests itself, so the
 * view gets no callbacks from it.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.gskeeper.contract.mine.NetWorkContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

public class NetWorkPersenter extends BaseMvpPresenter<NetWorkContract.IView> implements NetWorkContract.Presenter{
    private DataHelper dataHelper;

    @Inject
    NetWorkPersenter(){
        // The DataHelper comes from the application component, so MyApplication's component must
        // exist before this presenter is built.
        dataHelper= MyApplication.getAppComponent().getDataHelper();
    }
}
