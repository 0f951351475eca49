/*
 * Fetches one bill's details by id and passes them to the view. Only a code-200 answer reaches
 * setData. Any other code calls nothing on the view, so the view keeps what it already shows.
 */
package com.bellavan.gskeeper.presenter.repair;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.repair.BillingDetailsBean;
import com.bellavan.gskeeper.contract.repair.BillDetailsContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BillDetailsPresenter extends BaseMvpPresenter<BillDetailsContract.IView> implements BillDetailsContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    BillDetailsPresenter() {
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    /**
     * Each call starts its own request. A second call before the first answers can make setData
     * run twice, in whatever order the answers arrive.
     */
    @Override
    public void loadData(long id) {
        // The request goes through MyRxUtils.toMain with the IO scheduler and is registered
        // through addSubscribe from the base presenter.
        addSubscribe(dataHelper.getBillInfo(id)
                .compose(MyRxUtils.<HttpResult<BillingDetailsBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<BillingDetailsBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<BillingDetailsBean> data) {
                        // Non-200 codes end here with no view callback.
                        if (data.getCode() == 200) {
                            baseView.setData(data.getData());
                        }

                    }
                }));
    }
}
