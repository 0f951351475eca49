/*
 * Submits an old-goods stock-in by sending the view's UpInStorageBean through oldGoodsIn in a
 * single request, with no file upload before it. Code 200 calls upSuccess and any other code calls
 * upFailure; in both cases the server's message is shown as a short toast.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.contract.storage.InStorageContractTwo;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InStoragePersenterTwo extends BaseMvpPresenter<InStorageContractTwo.IView> implements InStorageContractTwo.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InStoragePersenterTwo() {
    }

    @Override
    public void submitInfo() {
        addSubscribe(dataHelper.oldGoodsIn(baseView.getUpInStorageBean())
            .compose(MyRxUtils.<HttpNoResult>toMain(Schedulers.io()))
            .subscribeWith(new MySubscriber<HttpNoResult>(baseView,true) {
                // Only onNext is overridden, so transport errors rely on MySubscriber's own
                // handling and never reach upFailure or the toast here.
                @Override
                public void onNext(HttpNoResult noResult) {
                    if (noResult.getCode() == 200){
                        baseView.upSuccess();
                    }else {
                        baseView.upFailure();
                    }
                    ToastUtils.showShort(noResult.getMsg());
                }
            }));
    }
}
