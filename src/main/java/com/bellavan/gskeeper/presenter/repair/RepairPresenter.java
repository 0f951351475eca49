/*
 * Loads one page of the bill list for the repair view. Filter, order and page come from the view,
 * and the garage id comes from stored preferences. A code-200 answer goes to setData. A non-200
 * code or a stream error both end in loadBillListError, so the view handles failure in one place.
 */
package com.bellavan.gskeeper.presenter.repair;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.list.RepairBean;
import com.bellavan.gskeeper.contract.repair.RepairContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RepairPresenter extends BaseMvpPresenter<RepairContract.IView> implements RepairContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    RepairPresenter() {
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void loadBillList() {
        // Each argument is read at call time, so the view's current type, condition, order and
        // page number decide which page is requested.
        addSubscribe(dataHelper.getBillList(baseView.getBillType(), baseView.getCondition(),
                MyApplication.mBasePreferences.getGarageId(), baseView.getOrderBy(), baseView.getPageNum())
                .compose(MyRxUtils.<HttpResult<RepairBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<RepairBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<RepairBean> data) {
                        if (data.getCode() == 200) {
                            baseView.setData(data.getData());
                        } else {
                            baseView.loadBillListError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps MySubscriber's own error handling, and
                        // loadBillListError runs after it.
                        super.onError(e);
                        baseView.loadBillListError();
                    }
                }));
    }

}
