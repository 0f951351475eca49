/*
 * Fetches car-type lists for a three-step selection and hands each result to a different view
 * callback. All three load methods send the same dataHelper.selectCarType(id) request. Each runs
 * it through MyRxUtils.toMain with the io scheduler and registers the subscriber with
 * addSubscribe. They differ only in which view method receives the list, so the id the caller
 * passes decides which level is fetched. A result whose code is not 200 is dropped without any
 * view call.
 */
package com.bellavan.gskeeper.presenter.vip;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.bellavan.gskeeper.contract.vip.SelectCarTypeContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SelectCarTypePresenter extends BaseMvpPresenter<SelectCarTypeContract.IView> implements SelectCarTypeContract.Presenter {
    /**
     * Read from the application component while the presenter is being constructed, so that
     * component must already exist before Dagger builds this presenter.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    /**
     * Takes no arguments, so the injection framework can create it directly; the view is reached
     * only through the inherited baseView.
     */
    @Inject
    SelectCarTypePresenter() {
    }

    @Override
    public void loadSelectCarType(long id) {
        // Always reports to selectCarTypeBean whatever id is passed; the true flag handed to
        // MySubscriber is the same as in the other two load methods.
        addSubscribe(
                dataHelper.selectCarType(id).compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<List<SelectCarTypeBean.ResultBean>>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<List<SelectCarTypeBean.ResultBean>> result) {
                                if (result.getCode() == 200) {
                                    baseView.selectCarTypeBean(result.getData());
                                }
                            }
                        })
        );
    }

    @Override
    public void loadSelectSecond(long id) {
        // Same request as loadSelectCarType; only the callback differs, which lets the view tell
        // that this list belongs to the second step.
        addSubscribe(
                dataHelper.selectCarType(id).compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<List<SelectCarTypeBean.ResultBean>>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<List<SelectCarTypeBean.ResultBean>> result) {
                                if (result.getCode() == 200) {
                                    baseView.selectCarSeconBean(result.getData());
                                }
                            }
                        })
        );
    }

    @Override
    public void loadSelectFinish(long id) {
        // Third use of the same request pattern, delivered to selectCarFinishBean; a non-200 code
        // again leaves the view untouched.
        addSubscribe(
                dataHelper.selectCarType(id).compose(MyRxUtils.toMain(Schedulers.io()))
                        .subscribeWith(new MySubscriber<HttpResult<List<SelectCarTypeBean.ResultBean>>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<List<SelectCarTypeBean.ResultBean>> result) {
                                if (result.getCode() == 200) {
                                    baseView.selectCarFinishBean(result.getData());
                                }
                            }
                        })
        );
    }
}
