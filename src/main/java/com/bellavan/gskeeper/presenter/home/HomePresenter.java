/*
 * Loads the home screen's banner and stock data and checks VIP status by plate, or by plate and
 * phone, pushing each result to the view. Each method builds a DataHelper request, composes it
 * with MyRxUtils.toMain on the io scheduler, subscribes with a MySubscriber tied to baseView and
 * passes the result to addSubscribe. The garage id comes from stored preferences, except in
 * loadCheckPlateAndTelBellaVanVip, where the caller supplies it.
 */
package com.bellavan.gskeeper.presenter.home;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.home.HomeBean;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;
import com.bellavan.gskeeper.contract.home.HomeContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePresenter extends BaseMvpPresenter<HomeContract.IView> implements HomeContract.Presenter {

    @Inject
    HomePresenter() {

    }

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Override
    public void loadBanner() {
        // The banner is forwarded to the view whatever result code the reply carries. The stored
        // uid is converted to a Long for the request.
        addSubscribe(dataHelper.getHomePageBanner(MyApplication.mBasePreferences.getGarageId(),
                Long.valueOf(MyApplication.myPreferences.getUid()))
                .compose(MyRxUtils.toMain(Schedulers.io())).subscribeWith(new MySubscriber<HttpResult<HomeBean.HomeBannerBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<HomeBean.HomeBannerBean> homeBeanHttpResult) {
                        baseView.setBannerData(homeBeanHttpResult.getData());
                    }
                }));
    }

    @Override
    public void loadData() {
        addSubscribe(dataHelper.getHomePageStock(MyApplication.mBasePreferences.getGarageId()).compose(MyRxUtils.toMain(Schedulers.io())).subscribeWith(new MySubscriber<HttpResult<HomeBean.HomeStockBean>>(baseView,false) {

            @Override
            public void onNext(HttpResult<HomeBean.HomeStockBean> homeBeanHttpResult) {
                // As with the banner, stock data reaches the view without a result code check.
                baseView.setStockData(homeBeanHttpResult.getData());
            }
        }));
    }

    @Override
    public void checkPlateVip() {
        // The plate is read from the view at call time. Of this class's four requests, this is the
        // only one whose MySubscriber gets true as its second argument.
        addSubscribe(dataHelper.checkPlateBellaVanVip(MyApplication.mBasePreferences.getGarageId(),
                baseView.getPlate()).compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<CheckPlateVipBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<CheckPlateVipBean> listHttpResult) {
                        if (listHttpResult.getCode() == 200){
                            baseView.setPlateVip(listHttpResult.getData());
                        }
                    }
                }));
    }

    @Override
    public void loadCheckPlateAndTelBellaVanVip(long garageId, String plate, String tel, String correctPhone) {
        // correctPhone is not sent to the server. It is only handed back to the view with the
        // result, and only when the reply code is 200.
        addSubscribe(dataHelper.checkPlateAndTelBellaVanVip(garageId,plate,tel).compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<CheckplateAndTelVipBean>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<CheckplateAndTelVipBean> checkPlateVipBeanHttpResult) {
                        if (checkPlateVipBeanHttpResult.getCode() == 200){
                            baseView.checkPlateAndTelBellaVanVip(checkPlateVipBeanHttpResult.getData(), correctPhone);
                        }
                    }
                }));
    }
}
