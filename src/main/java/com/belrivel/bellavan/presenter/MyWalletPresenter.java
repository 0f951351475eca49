/*
 * Loads the wallet summary. getWallet calls the model with no arguments, maps the result object of
 * the response to a WalletBean with fastjson, and passes it to the view. Start, failure and end
 * are only logged under EventBus's tag.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivel.bellavan.bean.WalletBean;
import com.belrivel.bellavan.model.MyWalletModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MyWalletView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyWalletPresenter extends BaseMvpPresenter<MyWalletView> {

    private MyWalletModel mMyWalletModel;

    public MyWalletPresenter(MyWalletModel mMyWalletModel) {
        this.mMyWalletModel = mMyWalletModel;
    }

    public void getWallet() {
        checkViewAttach();
        // 对应的View
        final MyWalletView lMyWalletView = getMvpView();

        mMyWalletModel.getWallet(new CallBack() {
            @Override
            public void onStart() {
                Log.i(EventBus.TAG, "onStart: ");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                JSONObject result = jsonObject.optJSONObject("result");

                // The org.json object is turned back into text and parsed by fastjson, so that
                // toJavaObject can fill WalletBean by field name.
                WalletBean walletBean = JSON.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(result.toString()), WalletBean.class);
                lMyWalletView.setWalletData(walletBean);
            }

            @Override
            public void onFilure(String msg) {
                // A failed load only logs, and the view is not updated.
                Log.i(EventBus.TAG, "onFilure: ");
            }

            @Override
            public void onEnd() {
                Log.i(EventBus.TAG, "onEnd: ");
            }
        });
    }


}
