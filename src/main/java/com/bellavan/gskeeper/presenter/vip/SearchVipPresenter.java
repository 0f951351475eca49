/*
 * Searches a garage's members page by page with the given filters and hands the page to the view.
 * The request runs on the IO scheduler, returns through MyRxUtils.toMain and is registered with
 * addSubscribe. A page is shown only when the reply code is 200 and it holds at least one record.
 * An empty page, any other code or a stream error all end in vipError.
 */
package com.bellavan.gskeeper.presenter.vip;

import android.util.Log;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.bellavan.gskeeper.contract.vip.SearchVIPContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchVipPresenter extends BaseMvpPresenter<SearchVIPContract.IView> implements SearchVIPContract.Presenter {
    private DataHelper dataHelper;

    @Inject
    SearchVipPresenter() {
        dataHelper = MyApplication.getAppComponent().getDataHelper();
    }

    @Override
    public void loadVipList(String startMonth, int carNo, String vipMobile, String vipName, int endMonth, int pageNo, long garageId) {
        // The arguments reach vipListPost in the same order they were received, including pageNo.
        addSubscribe(dataHelper.vipListPost(startMonth,carNo,vipMobile,vipName,endMonth,pageNo,garageId).compose(MyRxUtils.<HttpResult<VipListBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<VipListBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<VipListBean> vipListBeanHttpResult) {
                        // The reply code is logged for every response, before any check.
                        Log.d("VipPresenter","vipListBeanHttpResult.getCode():"+vipListBeanHttpResult.getCode());
                        if (vipListBeanHttpResult.getCode() == 200) {
                            // An empty records list takes the same callback as a failure, so from
                            // callbacks alone the view cannot tell "no matches" apart from an
                            // error.
                            if(vipListBeanHttpResult.getData().getRecords().size()==0){
                                baseView.vipError();
                            }else {
                                baseView.setdata(vipListBeanHttpResult.getData());
                            }
                        } else{
                            baseView.vipError();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // vipError is also called here after MySubscriber's own handling, so every
                        // failure path ends in the same view callback.
                        baseView.vipError();
                    }
                }));
    }
}
