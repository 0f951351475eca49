/*
 * Fetches one page of repair records for a member view and reports success or failure. Every query
 * value, including garage id and page size, comes from the caller and is passed unchanged to
 * dataHelper.vipDetailRepairListlPost. A 200 code hands the data to loadVIPDetail, while another
 * code or an error calls loadVipError.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.VipDetailsRepairBean;
import com.bellavan.gskeeper.contract.vip.VipDetailsListContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 维修记录 presenter
 */
public class VipRepairPresenter extends BaseMvpPresenter<VipDetailsListContract.IView> implements VipDetailsListContract.Presenter {
    /**
     * Taken from the application component when the presenter is constructed, so that component
     * must already be set up.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    VipRepairPresenter() {
    }

    /**
     * Unlike the list presenters, the page size is not fixed here; the caller chooses it together
     * with the page number and every filter.
     */
    @Override
    public void loadVIPDetail(String condition, String orderBy, long garageId, String billType, String data, int pageNum, int pageSize) {
        addSubscribe(
                dataHelper.vipDetailRepairListlPost(condition, orderBy, garageId, billType, data, pageNum, pageSize)
                        .compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<VipDetailsRepairBean>>(baseView, false) {

                            @Override
                            public void onNext(HttpResult<VipDetailsRepairBean> result) {
                                if (result.getCode() == 200) {
                                    baseView.loadVIPDetail(result.getData());
                                } else {
                                    baseView.loadVipError();
                                }
                            }

                            // Calls super first so base error handling still runs, then
                            // loadVipError, matching the non-200 path.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                baseView.loadVipError();
                            }
                        })
        );
    }
}
