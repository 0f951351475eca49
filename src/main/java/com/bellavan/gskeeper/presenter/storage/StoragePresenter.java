/*
 * Drives the storage screens. It loads a filtered storage list and the filter categories, fetches
 * the attributes of one goods item and deletes a storage entry. Each method makes one DataHelper
 * request on the IO scheduler, returns through MyRxUtils.toMain, and registers the subscription
 * with addSubscribe so the base presenter tracks it. Only a reply code of 200 counts as success.
 * Except for the attribute lookup, other codes and stream errors go to the matching error callback
 * on the view.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;
import com.bellavan.gskeeper.contract.storage.StorageContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class StoragePresenter extends BaseMvpPresenter<StorageContract.IView> implements StorageContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    StoragePresenter() {
        // The DataHelper comes from the application component once, at construction, and every
        // request below uses it.
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void loadStorageList(UpLoadStorageBean upLoadStorageBean) {
        // The second MySubscriber argument is false for both list loaders, but true for the
        // filter, attribute and delete requests.
        addSubscribe(dataHelper.storageList(upLoadStorageBean).compose(MyRxUtils.<HttpResult<StorageListBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<StorageListBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<StorageListBean> storageListBeanHttpResult) {
                        // A 200 reply hands the list data to the view as it arrives; any other
                        // code is reported as a list error.
                        if (storageListBeanHttpResult.getCode() == 200) {
                            baseView.loadStorageListSuecess(storageListBeanHttpResult.getData());
                        } else {
                            baseView.loadStorageListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base onError runs before the view callback, so the shared error
                        // handling in MySubscriber is never skipped.
                        super.onError(t);
                        baseView.loadStorageListError();
                    }
                }));
    }

    //获取筛选分类
    @Override
    public void loadScreenType() {
        // The category request takes no arguments; the whole list from a 200 reply goes to
        // loadScreenType.
        addSubscribe(dataHelper.selectGoodList().compose(MyRxUtils.<HttpResult<List<SelectGoodsTypeBean>>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<List<SelectGoodsTypeBean>>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<List<SelectGoodsTypeBean>> selectGoodsTypeBeanHttpResult) {
                        if (selectGoodsTypeBeanHttpResult.getCode() == 200) {
                            baseView.loadScreenType(selectGoodsTypeBeanHttpResult.getData());
                        } else {
                            baseView.loadScreenTypeError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseView.loadScreenTypeError();
                    }
                }));
    }

    @Override
    public void getGoodsAttributes(long goodsId) {
        // The garage id is read from stored preferences on each call rather than passed in by the
        // caller.
        long garageId = MyApplication.mBasePreferences.getGarageId();
        addSubscribe(dataHelper.getGoodsAttributes(garageId, goodsId).compose(MyRxUtils.<HttpResult<List<StorageFilterBean>>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<List<StorageFilterBean>>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<List<StorageFilterBean>> listHttpResult) {
                        // Only code 200 reaches the view. Any other code, and any stream error,
                        // gets nothing from this method beyond what MySubscriber itself does.
                        if (listHttpResult.getCode() == 200) {
                            baseView.setGoodsAttributes(listHttpResult.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    //删除库存
    @Override
    public void deleStorage(long storageId, int position) {
        // position is not sent to the server. The subscriber captures it and passes it back on
        // success, so a call with position 2 ends in deleStorageSuccess(2).
        addSubscribe(dataHelper.deleStorage(storageId).compose(MyRxUtils.<HttpNoResult>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpNoResult>(baseView,true) {
                    @Override
                    public void onNext(HttpNoResult httpNoResult) {
                        if (httpNoResult.getCode() == 200) {
                            baseView.deleStorageSuccess(position);
                        } else {
                            baseView.deleStorageFailure();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseView.deleStorageFailure();
                    }
                }));
    }

    @Override
    public void loadChooseStorageList(UpLoadStorageBean searchOrderBean) {
        // This makes the same storageList request and uses the same view callbacks as
        // loadStorageList, so the view gets identical results from either loader.
        addSubscribe(dataHelper.storageList(searchOrderBean).compose(MyRxUtils.<HttpResult<StorageListBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<StorageListBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<StorageListBean> storageListBeanHttpResult) {
                        if (storageListBeanHttpResult.getCode() == 200) {
                            baseView.loadStorageListSuecess(storageListBeanHttpResult.getData());
                        } else {
                            baseView.loadStorageListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseView.loadStorageListError();
                    }
                }));
    }
}
