/*
 * Requests the details of one member by usId and forwards them to the view. A 200 code delivers
 * the data through loadVIPDetail. Any other code calls loadVipError, and so does an error after
 * the base onError handling, so both failure paths look the same to the view.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;
import com.bellavan.gskeeper.contract.vip.VipDetailsContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * VIP详情页
 */
public class VipDetailsPresenter extends BaseMvpPresenter<VipDetailsContract.IView> implements VipDetailsContract.Presenter {
    /**
     * Taken from the application component during construction, so that component must be ready
     * before this presenter is created.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    VipDetailsPresenter() {
    }

    @Override
    public void loadVipDetai(long usId) {
        addSubscribe(
                dataHelper.vipDetailsPost(usId)
                        .compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<VipDetailsBean>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<VipDetailsBean> result) {
                                if (result.getCode() == 200) {
                                    baseView.loadVIPDetail(result.getData());
                                } else {
                                    baseView.loadVipError();
                                }
                            }

                            // super.onError runs first so the base subscriber's handling is kept,
                            // and the view's error state is set afterwards.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                baseView.loadVipError();
                            }
                        })
        );
    }
}
