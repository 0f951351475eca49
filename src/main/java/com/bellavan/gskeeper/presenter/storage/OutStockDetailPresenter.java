/*
 * Fetches one page of stock-out records filtered by id, goods id and creation date, then hands
 * them to the view. Only the filter and paging values go to storageOut. garageName and brandType
 * are held by the callback and returned to the view with the data. Code 200 calls loadStorageOut;
 * a different code or a thrown error calls loadStorageOutError.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.StorageOutBean;
import com.bellavan.gskeeper.contract.storage.OutStockDetailContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OutStockDetailPresenter extends BaseMvpPresenter<OutStockDetailContract.IView> implements OutStockDetailContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    OutStockDetailPresenter() {
    }

    @Override
    public void loadStorageOut(long id, long goodsId, String createDate,int pageNum, int pageSize, String garageName, String brandType) {
        addSubscribe(dataHelper.storageOut(id,goodsId,createDate,pageNum,pageSize)
                .compose(MyRxUtils.<HttpResult<StorageOutBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<StorageOutBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<StorageOutBean> storageOutDetailsBeanHttpResult) {
                        if (storageOutDetailsBeanHttpResult.getCode() == 200){
                            baseView.loadStorageOut(storageOutDetailsBeanHttpResult.getData(), garageName, brandType);
                        }else {
                            baseView.loadStorageOutError();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Base handling runs first, then the view's error callback, which matches
                        // the non-200 path.
                        super.onError(error);
                        baseView.loadStorageOutError();
                    }
                }));
    }
}
