/*
 * Runs the two steps of changing a phone number. First it requests a verification code for the
 * mobile entered in ChangePhoneView, then it checks the entered code against that mobile. Each
 * step shows a loading message, reports success through its own view method and shows failures as
 * a toast. hideLoding is called from both the failure and end callbacks.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.model.ChangePhoneModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.ChangePhoneView;

import org.json.JSONObject;

public class ChangePhonePresenter extends BaseMvpPresenter<ChangePhoneView> {

    private ChangePhoneModel changePhoneModel;

    public ChangePhonePresenter(ChangePhoneModel changePhoneModel) {
        this.changePhoneModel = changePhoneModel;
    }

    public void getSms(){
        checkViewAttach();
        final ChangePhoneView changePhoneView = getMvpView();
        changePhoneModel.getSms(changePhoneView.getMobile(), new CallBack() {
            @Override
            public void onStart() {
                changePhoneView.showLoding("正在获取验证码");
            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                // The server's message is shown before getCodeSuccess is called; hiding the
                // loading indicator is left to onEnd on this path.
                ToastUtils.showShort(msg);
                changePhoneView.getCodeSuccess();
            }

            @Override
            public void onFilure(String e) {
                changePhoneView.hideLoding();
                ToastUtils.showShort(e);
            }

            @Override
            public void onEnd() {
                changePhoneView.hideLoding();
            }
        });
    }

    public void checkVerifySMS(){
        checkViewAttach();
        final ChangePhoneView changePhoneView = getMvpView();
        // The model takes the code first and the mobile second; swapping them would send each
        // value in the other's place.
        changePhoneModel.checkVerifySMS(changePhoneView.getCode(), changePhoneView.getMobile(), new CallBack() {
            @Override
            public void onStart() {
                changePhoneView.showLoding("正在验证");
            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                changePhoneView.success();
            }

            @Override
            public void onFilure(String e) {
                changePhoneView.hideLoding();
                ToastUtils.showShort(e);
            }

            @Override
            public void onEnd() {
                changePhoneView.hideLoding();
            }
        });
    }

}
