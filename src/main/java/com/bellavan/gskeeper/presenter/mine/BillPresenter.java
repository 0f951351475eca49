/*
 * Loads the bill screen for the current garage in two independent requests: the statistics shown
 * as the title and a paged monthly bill list. Each request reads the garage id from preferences,
 * and results reach the view only when the response code is 200. The two methods share nothing but
 * dataHelper and the view, so they can be called in either order.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.mine.BillListBean;
import com.bellavan.gskeeper.bean.mine.BillTitleBean;
import com.bellavan.gskeeper.contract.mine.BillContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BillPresenter extends BaseMvpPresenter<BillContract.IView> implements BillContract.Presenter{

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();


    @Inject
    BillPresenter(){

    }



    @Override
    public void loadTitleData() {
        // Unlike loadListData, this request has no onError override, so a failed title load only
        // reaches MySubscriber's own handling and the view gets no extra callback.
        addSubscribe(dataHelper.getBillStatistics(MyApplication.mBasePreferences.getGarageId()).compose(MyRxUtils.<HttpResult<BillTitleBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<BillTitleBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<BillTitleBean> billTitleBeanHttpResult) {

                        if(billTitleBeanHttpResult.getCode() == 200){
                            baseView.setTitleBean(billTitleBeanHttpResult.getData());
                        }

                    }
                }));
    }

    @Override
    public void loadListData() {

        // Page size is fixed at 10; the uid from myPreferences is converted with Long.valueOf
        // before it is sent along with the garage id and page number.
        addSubscribe(dataHelper.getBillMonthList(MyApplication.mBasePreferences.getGarageId(), baseView.getPageNum(),10,Long.valueOf(MyApplication.myPreferences.getUid()))
                .compose(MyRxUtils.<HttpResult<BillListBean>>toMain(Schedulers.io())).subscribeWith(new MySubscriber<HttpResult<BillListBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<BillListBean> billListBeanHttpResult) {
                        if(billListBeanHttpResult.getCode() == 200){
                            baseView.setListData(billListBeanHttpResult.getData());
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
