/*
 * Edits an existing member's record. It loads the current details, uploads car images and saves
 * the record. upFile uploads the files, stores the returned image paths in the view through
 * setImgOne and setImgTwo, and then calls upData. upData reads every field, including both images,
 * back from the view for the save request. Because of this order, the save only sees new paths
 * once the view has stored them. Code 200 means success throughout; other codes end in ErrorUpData
 * or loadVipError.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.PerfectUpDataBean;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;
import com.bellavan.gskeeper.contract.vip.PerfectVipDataContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class PerfectVipDataPresenter extends BaseMvpPresenter<PerfectVipDataContract.IView> implements PerfectVipDataContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    PerfectVipDataPresenter(){
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void upFile(int style,int number,List<File> fileList) {
        // style and number are not sent with the upload; they only decide where the returned paths
        // are stored afterwards.
        addSubscribe(dataHelper.uploadFile(fileList).compose(MyRxUtils.<HttpResult<String>>toMain(Schedulers.io())).subscribeWith(new MySubscriber<HttpResult<String>>(baseView,true) {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult.getCode() == 200) {
                    // With style 1, the whole returned string goes to the image slot chosen by
                    // number, 1 or 2. Any other number stores nothing, but the save still runs.
                    if(style==1){
                        switch (number){
                            case 1:
                                baseView.setImgOne(stringHttpResult.getData());
                                break;
                            case 2:
                                baseView.setImgTwo(stringHttpResult.getData());
                                break;
                        }
                    }else {
                        // For any other style, the returned string is split on commas and the
                        // first two parts fill slots one and two. Reply "a,b,c" stores a and b; a
                        // reply with one part changes only slot one.
                        int length = stringHttpResult.getData().split(",").length;
                        String[] split = stringHttpResult.getData().split(",");
                        for (int i=0;i<length;i++){
                            if(i==0){
                                baseView.setImgOne(split[0]);
                            }else if(i==1){
                                baseView.setImgTwo(split[1]);
                            }
                        }
                    }
                        // A successful upload always triggers the save, whatever the style, and
                        // only after the slots have been set.
                        upData();
                }else {
                    baseView.ErrorUpData();
                }
            }
        }));
    }

    @Override
    public void upData() {
        // getID selects the member record to update. The images sent are whatever the view holds
        // now, so a slot that was not just uploaded keeps its earlier value.
        addSubscribe(dataHelper.upDataVip(baseView.getID(),baseView.getMonthMileage(),baseView.getMileage(),
                baseView.getMemberName(), baseView.getMemberMobile(), MyApplication.mBasePreferences.getGarageId(),
                baseView.getCarType(),baseView.getCarTypeId(), baseView.getImgOne(),baseView.getCarNo(),baseView.getImgTwo())
                .compose(MyRxUtils.<HttpResult<PerfectUpDataBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<PerfectUpDataBean>>(baseView,true) {
                    // Neither the upload subscriber nor this one overrides onError, so a stream
                    // error reaches MySubscriber only and not ErrorUpData.
                    @Override
                    public void onNext(HttpResult<PerfectUpDataBean> perfectUpDataBeanHttpResult) {
                        if (perfectUpDataBeanHttpResult.getCode() == 200) {
                            baseView.successUpData();
                        } else {
                            baseView.ErrorUpData();
                        }
                    }

                }));
    }

    @Override
    public void loadData() {
        // loadData uses the same getID as the save, so the details shown and the record updated
        // are the same member.
        addSubscribe(dataHelper.vipDetailsPost(baseView.getID()).compose(MyRxUtils.<HttpResult<VipDetailsBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<VipDetailsBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<VipDetailsBean> vipDetailsBeanHttpResult) {
                        if (vipDetailsBeanHttpResult.getCode() == 200) {
                            baseView.loadVIPDetail(vipDetailsBeanHttpResult.getData());
                        } else {
                            baseView.loadVipError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the save path, a stream error here also reports loadVipError to
                        // the view after the base handling.
                        super.onError(t);
                        baseView.loadVipError();
                    }
                }));
    }
}
