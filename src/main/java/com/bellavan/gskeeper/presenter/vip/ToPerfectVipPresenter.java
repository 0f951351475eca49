/*
 * Loads and deletes entries in the paged list of members awaiting completion. loadVipList reads
 * the garage id and uid from application preferences and the page number from the view, then asks
 * for ten rows per page. It passes the data to setdata or signals vipError. delVip deletes one
 * member by id and hands the list position back to the view on success.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.ToBePerfectedBean;
import com.bellavan.gskeeper.bean.vip.VipDelBean;
import com.bellavan.gskeeper.contract.vip.ToBePerfectedContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 待完善VIP
 */
public class ToPerfectVipPresenter extends BaseMvpPresenter<ToBePerfectedContract.IView> implements ToBePerfectedContract.Presenter {
    /**
     * Taken from the application component when the presenter is constructed, not injected through
     * the constructor.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    ToPerfectVipPresenter() {
    }

    @Override
    public void loadVipList() {
        // The page fetched is whatever getPageNum returns at call time, so the view moves through
        // pages by changing that value before calling; page size stays fixed at 10.
        addSubscribe(
                dataHelper.selectNoPerfectMemList(MyApplication.mBasePreferences.getGarageId(), Long.valueOf(MyApplication.myPreferences.getUid()), baseView.getPageNum(), 10)
                        .compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<ToBePerfectedBean>>(baseView, false) {
                            @Override
                            public void onNext(HttpResult<ToBePerfectedBean> result) {
                                if (result.getCode() == 200) {
                                    baseView.setdata(result.getData());
                                } else {
                                    baseView.vipError();
                                }
                            }

                            // Calls super first so the base subscriber's error handling still
                            // runs, then vipError, so a transport failure and a non-200 code reach
                            // the view the same way.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                baseView.vipError();
                            }
                        })
        );
    }

    @Override
    public void delVip(long id, int position) {
        // The position is never sent to the server; the callback captures it and returns it
        // unchanged so the view can find the deleted row. A non-200 code produces no view call.
        addSubscribe(
                dataHelper.vipDelPost(id)
                        .compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<VipDelBean>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<VipDelBean> result) {
                                if (result.getCode() == 200) {
                                    baseView.delVipSuccess(position);
                                }
                            }
                        })
        );
    }
}
