/*
 * Checks whether a plate, or a plate together with a phone number, is already registered as a
 * member of a garage, and passes the answer to the view. Both requests run on the IO scheduler,
 * return through MyRxUtils.toMain and are registered with addSubscribe. Only a reply code of 200
 * reaches the view. Other codes and stream errors produce no callback from this class.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;
import com.bellavan.gskeeper.contract.vip.NewAddVipContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewAddVipPresenter extends BaseMvpPresenter<NewAddVipContract.IView> implements NewAddVipContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    NewAddVipPresenter() {
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void loadCheckPlateBellaVanVip(long garageId, String CheckPlate) {
        // Here the caller passes in garageId; it is not read from preferences.
        addSubscribe(dataHelper.checkPlateBellaVanVip(garageId, CheckPlate)
                .compose(MyRxUtils.<HttpResult<CheckPlateVipBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<CheckPlateVipBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<CheckPlateVipBean> CheckplateBeanHttpResult) {
                        // The reply data is forwarded unchanged; nothing is checked on it here.
                        if (CheckplateBeanHttpResult.getCode() == 200){
                            baseView.checkPlateBellaVanVip(CheckplateBeanHttpResult.getData());
                        }
                    }
                }));
    }

    @Override
    public void loadCheckPlateAndTelBellaVanVip(long garageId, String CheckPlate, String phone, String correctPhone) {
        // correctPhone is not part of the request. The subscriber captures it and hands it back
        // unchanged beside the reply data, while phone is the number that is sent.
        addSubscribe(dataHelper.checkPlateAndTelBellaVanVip(garageId, CheckPlate, phone).compose(MyRxUtils.<HttpResult<CheckplateAndTelVipBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<CheckplateAndTelVipBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<CheckplateAndTelVipBean> checkplateTelBeanHttpResult) {
                        if(checkplateTelBeanHttpResult.getCode()==200){
                            baseView.checkPlateAndTelBellaVanVip(checkplateTelBeanHttpResult.getData(),correctPhone);
                        }
                    }
                }));
    }
}
