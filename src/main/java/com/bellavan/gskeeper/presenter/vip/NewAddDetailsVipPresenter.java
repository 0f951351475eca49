/*
 * Registers a new member with car details through two chained requests. First the two car images
 * supplied by the view are uploaded. The comma-separated data of the reply is then split, and its
 * first and second parts become the image arguments of the member request. That request also takes
 * mileage, name, mobile, car type and plate from the view, plus the garage id from stored
 * preferences. The view learns the outcome through newAddVipSuccess or newAddVipError.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.PerfectUpDataBean;
import com.bellavan.gskeeper.contract.vip.NewAddDetailsVipContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewAddDetailsVipPresenter extends BaseMvpPresenter<NewAddDetailsVipContract.IView> implements NewAddDetailsVipContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    NewAddDetailsVipPresenter(){
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void newAddVip() {
        // The upload list is built by the view from its two image getters, passed in the order
        // getcarPosImg, then getcarNegImg.
        addSubscribe(dataHelper.uploadFile(baseView.getFlieList(baseView.getcarPosImg(),baseView.getcarNegImg()))
                .compose(MyRxUtils.<HttpResult<String>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<String>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The member request starts only after an upload answered with code 200.
                        // For any other code no further request is made and the view gets
                        // newAddVipError.
                        if(stringHttpResult.getCode()==200){
                            // the upload returns the two car image paths separated by commas
                            String[] split = stringHttpResult.getData().split(",");
                            // The member request is also registered with addSubscribe, so both
                            // stages are tracked by the base presenter. The view's fields are read
                            // only now, after the upload has answered. split[0] becomes the eighth
                            // argument and split[1] the tenth; reply data "a,b" sends a and b.
                            addSubscribe(dataHelper.newAddVip(baseView.getmonthMileage(),
                                    baseView.getmileage(),
                                    baseView.getmemberName(),
                                    baseView.getmemberMobile(),
                                    MyApplication.mBasePreferences.getGarageId(),
                                    baseView.getcarType(),
                                    baseView.getcarTypeId(),
                                    split[0],
                                    baseView.getcarNo(),
                                    split[1])
                                    .compose(MyRxUtils.<HttpResult<PerfectUpDataBean>>toMain(Schedulers.io()))
                                    .subscribeWith(new MySubscriber<HttpResult<PerfectUpDataBean>>(baseView,true) {
                                        // Neither subscriber overrides onError, so a stream error
                                        // gets only MySubscriber's own handling and no newAddVip
                                        // callback.
                                        @Override
                                        public void onNext(HttpResult<PerfectUpDataBean> perfectUpDataBeanHttpResult) {
                                            if(perfectUpDataBeanHttpResult.getCode()==200){
                                                baseView.newAddVipSuccess();
                                            }else {
                                                baseView.newAddVipError();
                                            }
                                        }
                                    }));
                        }else {
                            baseView.newAddVipError();
                        }
                    }
                }));
    }
}
