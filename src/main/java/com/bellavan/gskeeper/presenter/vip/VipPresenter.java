/*
 * Loads the filtered, paged member list and deletes members. loadVipList builds its request from
 * the view's condition, order, bill type and page number, plus the garage id and uid held in
 * application preferences, with ten rows per page. Success goes to setdata and any failure to
 * vipError. delVip removes one member by id and reports the list position back, or shows a failure
 * tip.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.VipDelBean;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.bellavan.gskeeper.contract.vip.VipContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VipPresenter extends BaseMvpPresenter<VipContract.IView> implements VipContract.Presenter {
    /**
     * Taken from the application component at construction time rather than passed in by the
     * injector.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    public VipPresenter() {
    }

    @Override
    public void loadVipList() {
        // Filter values are read from the view at each call, so changing the condition, order or
        // bill type takes effect on the next load.
        addSubscribe(
                dataHelper.vipListPost(baseView.getCondition(), MyApplication.mBasePreferences.getGarageId(), baseView.getOrderBy(), baseView.getBillType(), baseView.getPageNum(), 10, Long.valueOf(MyApplication.myPreferences.getUid()))
                        .compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<VipListBean>>(baseView, false) {
                            @Override
                            public void onNext(HttpResult<VipListBean> result) {
                                if (result.getCode() == 200) {
                                    baseView.setdata(result.getData());
                                } else {
                                    baseView.vipError();
                                }
                            }

                            // Keeps the base subscriber's error handling by calling super first,
                            // then uses the same vipError callback as a non-200 code.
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
        // Unlike the pending-member presenter, a non-200 code here shows a tip message instead of
        // staying silent; the position only tells the view which row to remove.
        addSubscribe(
                dataHelper.vipDelPost(id)
                        .compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<VipDelBean>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<VipDelBean> result) {
                                if (result.getCode() == 200) {
                                    baseView.delVipSuccess(position);
                                } else {
                                    baseView.showTipMsg("删除失败");
                                }
                            }
                        })
        );
    }
}
