/*
 * Loads the mall classification data for the bound view and reports either the data through
 * getSuccsess or an error message through getFailde. The request goes through DataHelper, is
 * composed with MyRxUtils.toMain, and is registered with addSubscribe.
 */
package com.bellavan.gskeeper.presenter.mall;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.mall.EmptyBean;
import com.bellavan.gskeeper.contract.mall.ClassifyContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ClassifyPresenter extends BaseMvpPresenter<ClassifyContract.IView> implements ClassifyContract.Presenter {
    /**
     * Filled from the application component when the presenter is constructed.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    ClassifyPresenter() {
    }

    @Override
    public void getClassify() {
        // The subscriber is built with false as its second argument, the same setting the list
        // loaders use, while the login and feedback requests pass true.
        addSubscribe(dataHelper.getClassify().compose(MyRxUtils.<HttpResult<EmptyBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<EmptyBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<EmptyBean> emptyBeanHttpResult) {
                        // No response code is checked here, so whatever getData returns is passed
                        // on for any code.
                        baseView.getSuccsess(emptyBeanHttpResult.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every HttpException, whatever its status, is shown as an expired-login
                        // tip and passed to getFailde. Other errors go to super.onError and getFailde.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            baseView.showTipMsg("身份失效了，请重新登录");
                            baseView.getFailde(e.getMessage());
                        } else {
                            super.onError(e);
                            baseView.getFailde(e.getMessage());
                        }
                    }
                }));
    }
}
