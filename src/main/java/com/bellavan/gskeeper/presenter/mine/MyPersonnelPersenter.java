/*
 * Loads the staff list of a garage and deletes single staff members, reporting each outcome to the
 * view. Both methods treat a non-200 code the same way as a thrown error, so a rejected response
 * and a failed request end in the same error callback.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.mine.MyPersonnelBean;
import com.bellavan.gskeeper.bean.mine.MyPesonnelDelBean;
import com.bellavan.gskeeper.contract.mine.MyPersonnelContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MyPersonnelPersenter extends BaseMvpPresenter<MyPersonnelContract.IView> implements MyPersonnelContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    MyPersonnelPersenter() {

    }

    @Override
    public void loadPersonData(long garageId) {
        // The garage id is passed in by the caller, and the whole list arrives in one response
        // with no page number.
        addSubscribe(dataHelper.myPersonList(garageId)
                .compose(MyRxUtils.<HttpResult<List<MyPersonnelBean>>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<List<MyPersonnelBean>>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<List<MyPersonnelBean>> listHttpResult) {
                        if (listHttpResult.getCode() == 200) {
                            baseView.loadMyPersonList(listHttpResult.getData());
                        } else {
                            baseView.onLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseView.onLoadError();
                    }
                }));

    }

    @Override
    public void loadDelPerson(long employeeId, int position) {
        // Only employeeId is sent; position never goes to the server and is captured by the
        // subscriber so it can be returned with the result.
        addSubscribe(dataHelper.myPersonDel(employeeId)
                .compose(MyRxUtils.<HttpResult<MyPesonnelDelBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<MyPesonnelDelBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<MyPesonnelDelBean> myPesonnelDelBeanHttpResult) {
                        if(myPesonnelDelBeanHttpResult.getCode() == 200){
                            // For example, deleting the entry at position 4 hands 4 back here
                            // alongside the server's response bean.
                            baseView.onMyPesonnelDel(myPesonnelDelBeanHttpResult.getData(),position);
                        }else {
                            baseView.onMyDelError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failed deletes use onMyDelError, separate from the list's onLoadError,
                        // so the view can tell the two kinds of failure apart.
                        baseView.onMyDelError();
                    }
                }));
    }


}
