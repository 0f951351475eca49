/*
 * Saves a bill and uploads its pictures for the bill view. upLoadData sends the bill the view has
 * built and calls Success on a code-200 answer. upLoadFile uploads files and maps the returned
 * URLs back onto picture slots. The two requests are independent and each is registered with
 * addSubscribe.
 */
package com.bellavan.gskeeper.presenter.repair;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.contract.repair.BillContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class BillPresenter extends BaseMvpPresenter<BillContract.IView> implements BillContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    BillPresenter() {
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void upLoadData() {
        // getBillBean is read when upLoadData runs, so the view must finish filling the bill
        // before calling it.
        addSubscribe(dataHelper.addBill(baseView.getBillBean())
                .compose(MyRxUtils.<HttpNoResult>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpNoResult>(baseView, true) {
                    @Override
                    public void onNext(HttpNoResult data) {
                        // A non-200 answer gets no view callback, so the view hears only about
                        // success.
                        if (data.getCode() == 200) {
                            baseView.Success();
                        }
                    }
                }));
    }

    @Override
    public void upLoadFile(List<File> list, final int[] picType) {
        addSubscribe(dataHelper.uploadFile(list)
                .compose(MyRxUtils.<HttpResult<String>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<String>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        if (data.getCode() == 200) {
                            String[] imgsUrl = data.getData().split(",");

                            // uploaded URLs fill the slots marked 1 in picType, in order; other slots stay empty
                            String[] imgs = new String[6];
                            // index walks imgsUrl apart from i, because slots not marked 1 use up
                            // no URL.
                            int index = 0;
                            for (int i = 0; i < picType.length; i++) {
                                if (picType[i] == 1) {
                                    // For picType {0,1,1} and answer "a,b", imgs becomes {"", "a",
                                    // "b", null, null, null}, since slots past picType.length are
                                    // never assigned.
                                    imgs[i] = imgsUrl[index];
                                    index++;
                                } else {
                                    imgs[i] = "";
                                }
                            }
                            // The first uploaded URL is also passed on its own as the second
                            // argument.
                            baseView.setImgs(imgs, imgsUrl[0]);

                        }
                    }
                }));
    }


}
