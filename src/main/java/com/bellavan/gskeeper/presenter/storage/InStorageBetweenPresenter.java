/*
 * Presenter for the InStorageBetween contract that holds no logic of its own: it attaches to the
 * view through BaseMvpPresenter, reads dataHelper from the application component and issues no
 * requests.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.gskeeper.contract.storage.InStorageBetweenContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

public class InStorageBetweenPresenter extends BaseMvpPresenter<InStorageBetweenContract.IView> implements InStorageBetweenContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InStorageBetweenPresenter() {
    }
}
