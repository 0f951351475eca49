/*
 * Fetches one rescue order's detail for the view: the rescue id is read from the attached view and
 * handed to OrderDetailModel. On success the response's result object is turned into a
 * ResponseOrderDetailBean and pushed back to the view. Only success reaches the view; start,
 * failure and end are just logged.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivel.bellavan.bean.repair.ResponseOrderDetailBean;
import com.belrivel.bellavan.model.OrderDetailModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.OrderDetailView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderDetailPresenter extends BaseMvpPresenter<OrderDetailView> {
    private OrderDetailModel mOrderDetailModel;
    public OrderDetailPresenter(OrderDetailModel orderDetailModel){
        mOrderDetailModel=orderDetailModel;
    }

    public void getOrderDetail(){
        checkViewAttach();
        final OrderDetailView lOrderDetailView=getMvpView();
        mOrderDetailModel.getOrderDetail(lOrderDetailView.getRescueId(), new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                // The org.json object is written out as text and parsed again with fastjson, so
                // that JSON.toJavaObject can bind the fields of result onto
                // ResponseOrderDetailBean.
                ResponseOrderDetailBean lResponseOrderDetailBean= JSON.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(o.optJSONObject("result").toString()),ResponseOrderDetailBean.class);
                lOrderDetailView.setOrderDetailData(lResponseOrderDetailBean);
            }

            @Override
            public void onFilure(String error) {
                // A failure is only logged under EventBus's tag constant; the error text is
                // dropped and the view gets no call, so it keeps whatever it showed before.
                Log.i(EventBus.TAG, "onFilure: ");
            }

            @Override
            public void onEnd() {
                Log.i(EventBus.TAG, "onEnd: ");
            }

            @Override
            public void onStart() {
                Log.i(EventBus.TAG, "onStart: ");
            }
        });
    }
}
