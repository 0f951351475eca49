/*
 * Fetches one employee record for a given uid and hands it to the view through checkMyPersonMax
 * when the response code is 200. The request is composed with MyRxUtils.toMain and registered with
 * addSubscribe.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.EmplBean;
import com.bellavan.gskeeper.contract.mine.MineContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MinePresenter extends BaseMvpPresenter<MineContract.IView> implements MineContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    MinePresenter() {

    }

    @Override
    public void loadMyPersonMax(long uid) {
        // The uid is supplied by the caller rather than read from preferences, unlike in the bill
        // and feedback presenters.
        addSubscribe(dataHelper.myPersonMax(uid)
                .compose(MyRxUtils.<HttpResult<EmplBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<EmplBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<EmplBean> emplBeanHttpResult) {
                        if (emplBeanHttpResult.getCode() == 200)
                            baseView.checkMyPersonMax(emplBeanHttpResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to MySubscriber's handling; neither an error nor a
                        // non-200 code produces a view callback.
                        super.onError(t);

                    }
                }));

    }
}
