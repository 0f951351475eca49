/*
 * Loads the list of order cancellation reasons and cancels an order with a chosen reason.
 * cancelReason converts the response's "result" array into ResponseCancelReasonBean objects with
 * fastjson and hands them to CancelReasonView. cancelOrder sends the view's order id and reason
 * and notifies the view on success. Both methods show failures as a toast, and their onStart and
 * onEnd only write log lines.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.bean.repair.ResponseCancelReasonBean;
import com.belrivel.bellavan.model.CancelReasonModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.CancelReasonView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CancelReasonPresenter extends BaseMvpPresenter<CancelReasonView> {


    private CancelReasonModel mCancelReasonModel;

    public CancelReasonPresenter(CancelReasonModel mCancelReasonModel) {
        this.mCancelReasonModel = mCancelReasonModel;
    }

    public void cancelReason(){
        checkViewAttach();
        final CancelReasonView lCancelReasonView = getMvpView();
        mCancelReasonModel.cancelReason(new CallBack() {
            @Override
            public void onStart() {
                Log.i("AmapNaviPage", "onStart: ");
            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                JSONArray result = obj.optJSONArray("result");
                // The org.json array is serialized to text and parsed by fastjson into its own
                // array. That array is serialized again and finally parsed as a typed list of
                // ResponseCancelReasonBean.
                List<ResponseCancelReasonBean> responseCancelReasonBeans= com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.parseArray(result.toString()).toJSONString(), ResponseCancelReasonBean.class);
                lCancelReasonView.setCancelReasonList(responseCancelReasonBeans);
            }

            @Override
            public void onFilure(String e) {
                ToastUtils.showShort(e);
            }

            @Override
            public void onEnd() {
                Log.i("AmapNaviPage", "onEnd: ");
            }
        });

    }


    public void cancelOrder(){
        checkViewAttach();
        final CancelReasonView lCancelReasonView = getMvpView();
        // The order id and the reason are both read from the view when the call is made.
        mCancelReasonModel.cancelOrder(lCancelReasonView.getId(), lCancelReasonView.getReason(),new CallBack() {
            @Override
            public void onStart() {
                Log.i("AmapNaviPage", "onStart: ");
            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                // Only success is reported to the view. A failure shows a toast and leaves the
                // view in its current state.
                lCancelReasonView.cancelOrderSuccessed();
            }

            @Override
            public void onFilure(String e) {
                ToastUtils.showShort(e);
            }

            @Override
            public void onEnd() {
                Log.i("AmapNaviPage", "onEnd: ");
            }
        });

    }

}
