/*
 * Fetches the details of one storage record for a garage and reports the outcome to the view. The
 * request runs on the IO scheduler and results come back through MyRxUtils.toMain. addSubscribe
 * registers the subscription with the base presenter. A reply code of 200 passes the data to
 * loadStorageDetails; any other code, or an error in the stream, calls loadStorageDetailsError
 * instead.
 */
package com.bellavan.gskeeper.presenter.storage;

import android.util.Log;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.StorageDetailsBean;
import com.bellavan.gskeeper.contract.storage.StorageDetailsContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StorageDetailsPresenter extends BaseMvpPresenter<StorageDetailsContract.IView> implements StorageDetailsContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    StorageDetailsPresenter() {
        // The DataHelper is read once from the application-wide component and used for every
        // request this presenter makes.
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void loadStorageDetails(long garageId, long storageRecordId) {
        addSubscribe(dataHelper.storageDatils(garageId, storageRecordId).compose(MyRxUtils.<HttpResult<StorageDetailsBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<StorageDetailsBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<StorageDetailsBean> storageDetailsBeanHttpResult) {
                        // Only code 200 counts as success; the data is handed over as returned,
                        // without checks.
                        if (storageDetailsBeanHttpResult.getCode() == 200) {
                            baseView.loadStorageDetails(storageDetailsBeanHttpResult.getData());
                        } else {
                            baseView.loadStorageDetailsError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first and the message is then logged;
                        // String.valueOf turns a null message into the text "null".
                        super.onError(t);
                        Log.w("StorageDetailsPresenter", String.valueOf(t.getMessage()));
                        baseView.loadStorageDetailsError();
                    }
                }));
    }
}
