/*
 * Fetches one notice by the view's id for the stored user and shows it, or signals a load failure.
 * A code-200 reply goes to setData. Any other code, and any stream error, calls getDataFailure.
 */
package com.bellavan.gskeeper.presenter.home;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.list.NoticeBean;
import com.bellavan.gskeeper.contract.home.NewsDetailsContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewsDetailsPresenter extends BaseMvpPresenter<NewsDetailsContract.IView> implements NewsDetailsContract.Presenter {

    @Inject
    NewsDetailsPresenter() {

    }

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Override
    public void loadData() {
        // The user id and notice id are both read when loadData runs, so the view must already
        // hold the id of the notice to show.
        addSubscribe(dataHelper.getNoticeDetails(Long.valueOf(MyApplication.myPreferences.getUid()),baseView.getID()).compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<NoticeBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<NoticeBean> noticeBeanHttpResult) {
                        if (noticeBeanHttpResult.getCode()==200)
                            baseView.setData(noticeBeanHttpResult.getData());
                        else
                            baseView.getDataFailure();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs before the view's failure
                        // callback.
                        super.onError(e);
                        baseView.getDataFailure();
                    }
                }));
    }
}
