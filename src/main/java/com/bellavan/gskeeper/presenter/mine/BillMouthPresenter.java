/*
 * Loads one page of a month's bill income list for the current garage and passes it to the view,
 * or tells the view the load failed. The garage id comes from preferences, while the page number
 * and year-month come from the view.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.mine.BillMouthBean;
import com.bellavan.gskeeper.contract.mine.BillMouthContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BillMouthPresenter extends BaseMvpPresenter<BillMouthContract.IView> implements BillMouthContract.Presenter{

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();


    @Inject
    BillMouthPresenter(){

    }

    @Override
    public void loadListData() {

        // Page size is fixed at 10 records per request; only the page number and year-month vary
        // between calls.
        addSubscribe(dataHelper.getBillInComeList(MyApplication.mBasePreferences.getGarageId(),baseView.getPageNum(),10,baseView.getYearMonth())
                .compose(MyRxUtils.<HttpResult<BillMouthBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<BillMouthBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<BillMouthBean> billMouthBeanHttpResult) {
                        // A non-200 code calls neither setListData nor getDataFailure, so the view
                        // gets no callback in that case.
                        if(billMouthBeanHttpResult.getCode() == 200){
                            baseView.setListData(billMouthBeanHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseView.getDataFailure();
                    }
                }));

    }
}
