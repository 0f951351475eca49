/*
 * Loads a page of garage orders directly through xUtils HTTP instead of the CallBack interface.
 * getMyOrder builds a RequestMyOrderBean from the order type, page number and page size the view
 * reports. It serializes the bean with fastjson as the POST body and sends it with the stored
 * token as the Authorization header. The reply's result field is parsed again and mapped to a
 * ResponseMyOrderBean for the view.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.RequestMyOrderBean;
import com.belrivel.bellavan.bean.repair.ResponseMyOrderBean;
import com.belrivel.bellavan.model.MyOrderModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.MyOrderView;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyOrderPresenter extends BaseMvpPresenter<MyOrderView> {

    private MyOrderModel mMyOrderModel;

    public MyOrderPresenter(MyOrderModel mMyOrderModel) {
        this.mMyOrderModel = mMyOrderModel;
    }


    public void getMyOrder() {
        checkViewAttach();
        // 对应的View
        final MyOrderView lMyOrderView = getMvpView();

        RequestMyOrderBean requestMyOrderBean = new RequestMyOrderBean();
        requestMyOrderBean.setOrderType(lMyOrderView.getOrderType());
        requestMyOrderBean.setPageNum(lMyOrderView.getPageNum());
        requestMyOrderBean.setPageSize(lMyOrderView.getPageSize());

        // The bean becomes the raw JSON body, so its field names decide the keys the server
        // receives.
        String jsonString = com.alibaba.fastjson.JSON.toJSONString(requestMyOrderBean);

        RequestParams requestParams = new RequestParams();
        // The endpoint is Conn.TestServer plus the page-query path.
        requestParams.setUri(Conn.TestServer + "garage/order/pageQuery");
        requestParams.setHeader("Authorization", MyApplication.myPreferences.getToken());
        requestParams.setBodyContent(jsonString);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);

                // getString returns the result value as text, which is parsed a second time into a
                // JSONObject before mapping.
                JSONObject resultJsonObject = JSONObject.parseObject(jsonObject.getString("result"));

                ResponseMyOrderBean responseMyOrderBean = JSON.toJavaObject(resultJsonObject, ResponseMyOrderBean.class);
                lMyOrderView.setOrdredata(responseMyOrderBean);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors, cancellation and completion are only logged, and the view gets no update
                // on failure.
                Log.i(EventBus.TAG, "onFilure: ");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i(EventBus.TAG, "onCancelled: ");
            }

            @Override
            public void onFinished() {
                Log.i(EventBus.TAG, "onFinished: ");
            }
        });
    }


}
