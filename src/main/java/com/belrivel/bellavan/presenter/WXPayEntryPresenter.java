/*
 * Confirms a WeChat payment. queryOrder sends the view's out-trade number to WXPayEntryModel and
 * calls paySuccess only when the model reports success.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.WXPayEntryModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.WXPayEntryView;

import org.json.JSONObject;

public class WXPayEntryPresenter extends BaseMvpPresenter<WXPayEntryView> {
    private WXPayEntryModel wxPayEntryModel;

    public WXPayEntryPresenter(WXPayEntryModel wxPayEntryModel) {
        this.wxPayEntryModel = wxPayEntryModel;
    }


    public void queryOrder() {
        checkViewAttach();
        final WXPayEntryView wxPayEntryView = getMvpView();
        // All other callbacks are empty. On failure no toast is shown and the view receives no
        // call, and no loading state is ever shown or cleared.
        wxPayEntryModel.queryOrder(wxPayEntryView.getOutTradeNo(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                wxPayEntryView.paySuccess();
            }

            @Override
            public void onFilure(String msg) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
