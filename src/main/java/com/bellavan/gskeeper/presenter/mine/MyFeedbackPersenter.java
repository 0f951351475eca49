/*
 * Submits the feedback text from the view together with the garage id and user id from
 * preferences, and calls Success on the view when the server answers with code 200.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.contract.mine.MyFeedBackContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyFeedbackPersenter extends BaseMvpPresenter<MyFeedBackContract.IView> implements MyFeedBackContract.Presenter {

    private DataHelper dataHelper;

    {
        // The instance initializer runs before the constructor body, so dataHelper is set by the
        // time the injected constructor returns, just as with a field initializer.
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Inject
    MyFeedbackPersenter() {

    }

    @Override
    public void submitData() {
        addSubscribe(dataHelper.feedback(MyApplication.mBasePreferences.getGarageId(),Long.valueOf(MyApplication.myPreferences.getUid()), baseView.getContent())
                .compose(MyRxUtils.<HttpNoResult>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpNoResult>(baseView, true) {
                    @Override
                    public void onNext(HttpNoResult httpNoResult) {
                        // Any other code, and any error, leaves the view without a Success call.
                        if (httpNoResult.getCode() == 200) {
                            baseView.Success();
                        }
                    }
                }));


    }
}
