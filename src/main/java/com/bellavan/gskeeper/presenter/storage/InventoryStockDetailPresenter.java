/*
 * Fetches one page of inventory records for an id, a goods id and a creation date, and passes the
 * result to the view. The request carries id, goodsId, createDate, pageNum and pageSize.
 * garageName and brandType stay local and are handed back to the view with the data. Code 200
 * calls loadStorageInventory; any other code or a thrown error calls loadStorageInventoryError.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.StorageInventoryBean;
import com.bellavan.gskeeper.contract.storage.InventoryStockDetailContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InventoryStockDetailPresenter extends BaseMvpPresenter<InventoryStockDetailContract.IView> implements InventoryStockDetailContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InventoryStockDetailPresenter() {
    }

    @Override
    public void loadStorageInventory(long id, long goodsId, String createDate, int pageNum, int pageSize ,String garageName, String brandType) {
        addSubscribe(dataHelper.storageInventory(id,goodsId,createDate,pageNum,pageSize)
                .compose(MyRxUtils.<HttpResult<StorageInventoryBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<StorageInventoryBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<StorageInventoryBean> storageInventoryBeanHttpResult) {
                        if (storageInventoryBeanHttpResult.getCode() == 200){
                            // garageName and brandType come from the caller, not from the
                            // response, so the caller must pass them on every load.
                            baseView.loadStorageInventory(storageInventoryBeanHttpResult.getData(), garageName , brandType);
                        }else {
                            baseView.loadStorageInventoryError();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // super.onError runs before the view callback, so base error handling is
                        // kept.
                        super.onError(error);
                        baseView.loadStorageInventoryError();
                    }
                }));
    }

}
