/*
 * Presenter for the new-message view that only holds a DataHelper and issues no requests, so the
 * view receives no callbacks from it.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.gskeeper.contract.mine.NewMessageContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

public class NewMessagePersenter extends BaseMvpPresenter<NewMessageContract.IView> implements NewMessageContract.Presenter{
    private DataHelper dataHelper;

    @Inject
    NewMessagePersenter(){
        // The DataHelper is taken from the application component, which must already exist when
        // this constructor runs.
        dataHelper= MyApplication.getAppComponent().getDataHelper();
    }
}
