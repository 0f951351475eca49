/*
 * Loads two sets of stock data for the garage whose id is stored in
 * MyApplication.mBasePreferences: a five-day list and a paged warning list. Each load reads the
 * garage id at call time, so a changed preference applies on the next call. Data reaches baseView
 * only when the code is 200. Any other code produces no view callback at all, while a thrown error
 * calls that load's own failure callback.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.StorageFiveDayBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.contract.storage.InStockContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class InStockPresenter extends BaseMvpPresenter<InStockContract.IView> implements InStockContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InStockPresenter() {
    }

    @Override
    public void loadStroageFiveDay() {
        // The id is read on every call rather than cached, so switching garage needs no new
        // presenter.
        long garageId = MyApplication.mBasePreferences.getGarageId();
        addSubscribe(dataHelper.getStorageFiveDayBean(garageId)
                .compose(MyRxUtils.<HttpResult<List<StorageFiveDayBean>>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<List<StorageFiveDayBean>>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<List<StorageFiveDayBean>> listHttpResult) {
                        // A non-200 response neither sets data nor calls getFiveFailure; only
                        // onError reaches that callback.
                        if (listHttpResult.getCode() == 200){
                            baseView.setStroageFiveDay(listHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        baseView.getFiveFailure();
                    }
                }));
    }

    @Override
    public void loadStroageWarningList() {
        long garageId = MyApplication.mBasePreferences.getGarageId();
        // Page number and size are pulled from the view when the request is built, so the view
        // must update them before calling.
        addSubscribe(dataHelper.getStorageWarningList(garageId,baseView.getPageNum(),baseView.getPageSize())
                .compose(MyRxUtils.<HttpResult<StorageListBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<StorageListBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<StorageListBean> storageListBeanHttpResult) {
                        if (storageListBeanHttpResult.getCode() == 200){
                            baseView.setStroageWarningList(storageListBeanHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Unlike the five-day load, this failure goes to getDataFailure, so the
                        // two loads report errors through separate callbacks.
                        baseView.getDataFailure();
                    }
                }));
    }
}
