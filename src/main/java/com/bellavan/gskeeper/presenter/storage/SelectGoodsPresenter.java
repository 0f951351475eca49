/*
 * Backs a two-step goods picker. loadSelectGoodsList fetches the list of goods types, and
 * loadSelectDetailsGoods fetches details for one category id chosen by the caller. Both requests
 * follow the same pattern: code-200 data goes to the view, while non-200 codes and thrown errors
 * go to a separate error callback for each request. The two loads share no state in this class, so
 * they can be called in any order.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.storage.SelectGoodsDetailsBean;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.contract.storage.SelectGoodsContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SelectGoodsPresenter extends BaseMvpPresenter<SelectGoodsContract.IView> implements SelectGoodsContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    SelectGoodsPresenter() {
    }

    @Override
    public void loadSelectGoodsList() {
        addSubscribe(dataHelper.selectGoodList()
            .compose(MyRxUtils.<HttpResult<List<SelectGoodsTypeBean>>>toMain(Schedulers.io()))
            .subscribeWith(new MySubscriber<HttpResult<List<SelectGoodsTypeBean>>>(baseView,true) {
                @Override
                public void onNext(HttpResult<List<SelectGoodsTypeBean>> listHttpResult) {
                    // A non-200 code and a thrown error both end in loadSelectGoodsError, so the
                    // view receives the same callback for either.
                    if (listHttpResult.getCode() == 200){
                        baseView.loadSelectGoods(listHttpResult.getData());
                    }else {
                        baseView.loadSelectGoodsError();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    baseView.loadSelectGoodsError();
                }
            }));
    }

    @Override
    public void loadSelectDetailsGoods(long category_id) {
        // category_id is passed to the request as given; loadSelectDetailsGoods receives only the
        // response data, not the id it was asked for.
        addSubscribe(dataHelper.selectGoodDetailsList(category_id)
                .compose(MyRxUtils.<HttpResult<SelectGoodsDetailsBean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<SelectGoodsDetailsBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<SelectGoodsDetailsBean> selectGoodsDetailsBeanHttpResult) {
                        if (selectGoodsDetailsBeanHttpResult.getCode() == 200){
                            baseView.loadSelectDetailsGoods(selectGoodsDetailsBeanHttpResult.getData());
                        }else {
                            baseView.loadSelectDetailsError();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Base handling runs before the view's detail error callback, as in the
                        // list load.
                        super.onError(error);
                        baseView.loadSelectDetailsError();

                    }
                }));
    }
}
