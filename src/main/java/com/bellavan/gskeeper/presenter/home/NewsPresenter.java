/*
 * Loads one page of news for the stored user, with the page number taken from the view at call
 * time. Code-200 replies go to setdata. Stream errors run the base error handling and then
 * getDataFailure.
 */
package com.bellavan.gskeeper.presenter.home;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.list.NewsBean;
import com.bellavan.gskeeper.contract.home.NewsContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewsPresenter extends BaseMvpPresenter<NewsContract.IView> implements NewsContract.Presenter {

    @Inject
    NewsPresenter() {

    }

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Override
    public void loadData() {

        addSubscribe(dataHelper.getNewList(Long.valueOf(MyApplication.myPreferences.getUid()),baseView.getPageNum()).compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<NewsBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<NewsBean> newsBeanHttpResult) {
                        // A non-200 reply is ignored here and does not call getDataFailure, so the
                        // view gets no callback for it.
                        if (newsBeanHttpResult.getCode() == 200)
                            baseView.setdata(newsBeanHttpResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.getDataFailure();
                    }
                }));
    }
}
