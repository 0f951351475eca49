/*
 * Fetches one page of stock-in records for an id and a start and end date, then hands the result
 * to the view. The dataHelper field is read from the application component when the presenter is
 * built, so that component must already exist. loadStorageIn subscribes to the request and reports
 * either data or an error to baseView. garageName and brandType are not sent with the request; the
 * callback holds them and passes them back to the view with the data.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.StorageInBean;
import com.bellavan.gskeeper.contract.storage.InStockDetailContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InStockDetailPresenter extends BaseMvpPresenter<InStockDetailContract.IView> implements InStockDetailContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InStockDetailPresenter() {
    }

    @Override
    public void loadStorageIn(long id, String startDate, String endDate, int pageNum, int pageSize ,String garageName, String brandType) {
        addSubscribe(dataHelper.storageIn(id,startDate,endDate,pageNum,pageSize)
            .compose(MyRxUtils.<HttpResult<StorageInBean>>toMain(Schedulers.io()))
            .subscribeWith(new MySubscriber<HttpResult<StorageInBean>>(baseView,false) {
                @Override
                public void onNext(HttpResult<StorageInBean> storageInDetailsBeanHttpResult) {
                    // Only code 200 counts as success; any other code goes to loadStorageInError,
                    // the same callback used for a thrown error.
                    if (storageInDetailsBeanHttpResult.getCode() == 200){

                        baseView.loadStorageIn(storageInDetailsBeanHttpResult.getData(), garageName , brandType);
                    }else {
                        baseView.loadStorageInError();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // Base error handling runs first, then the view's own error callback, so both
                    // the shared and the screen-specific reactions happen.
                    super.onError(error);
                    baseView.loadStorageInError();
                }
            }));
    }
}
