/*
 * Sends a stocksInventory request for a garage id, page and brand id and reports the outcome to
 * the view. The response type carries no data, so the view only learns success or failure. Code
 * 200 calls loadSuccess, while any other code or a thrown error calls loadError.
 */
package com.bellavan.gskeeper.presenter.storage;

import android.util.Log;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.contract.storage.InventoryStorageContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InventoryStoragePrensenter extends BaseMvpPresenter<InventoryStorageContract.IView> implements InventoryStorageContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InventoryStoragePrensenter() {
    }

    @Override
    public void loadInventory(long garageId, int pageNum, String pageSize, long brandId) {
        addSubscribe(dataHelper.stocksInventory(garageId,pageNum,pageSize,brandId)
            .compose(MyRxUtils.<HttpNoResult>toMain(Schedulers.io()))
            .subscribeWith(new MySubscriber<HttpNoResult>(baseView,true) {
            @Override
            public void onNext(HttpNoResult noResult) {
                if (noResult.getCode() == 200){
                    baseView.loadSuccess();
                }else {
                    baseView.loadError();
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The error message is written to the log as a warning before the view is told,
                // which leaves a trace even though loadError receives no detail.
                Log.w("InventoryStoragePrensen","错误信息" + error.getMessage() );
                baseView.loadError();

            }
        }));
    }
}
