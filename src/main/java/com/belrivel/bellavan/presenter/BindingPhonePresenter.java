/*
 * Handles phone binding for a login that carries an openid. It first requests a verification code
 * by SMS or by voice, then submits the mobile number, code, location and push token to log in.
 * getSms and getVoice share one shape and differ only in the model call and the boolean passed to
 * setBtnState: true for SMS and false for voice. detachView calls dispose on the model after the
 * base class has detached the view.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.model.BindingPhoneModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.BindingPhoneView;

import org.json.JSONObject;

public class BindingPhonePresenter extends BaseMvpPresenter<BindingPhoneView> {

    private BindingPhoneModel bindingPhoneModel;

    public BindingPhonePresenter(BindingPhoneModel bindingPhoneModel) {
        this.bindingPhoneModel = bindingPhoneModel;
    }

    @Override
    public void detachView() {
        super.detachView();
        bindingPhoneModel.dispose();
    }

    /**
     * 短信验证
     */
    public void getSms(){
        checkViewAttach();
        final BindingPhoneView bindingPhoneView = getMvpView();
        bindingPhoneModel.getSms(bindingPhoneView.getMobile(),
                new CallBack() {
                    @Override
                    public void onStart() {
                        bindingPhoneView.showLoding("正在获取验证码");
                        // setBtnState receives 0 on start, 2 on success, and 1 on both failure and
                        // end. getVoice uses the same sequence with the second argument false
                        // instead of true.
                        bindingPhoneView.setBtnState(0,true);
                    }

                    @Override
                    public void onSuccess(JSONObject obj, String msg) {
                        // onSuccess shows the server's message but does not hide the loading
                        // indicator; only onFilure and onEnd do that.
                        ToastUtils.showShort(msg);
                        bindingPhoneView.setBtnState(2,true);
                    }

                    @Override
                    public void onFilure(String e) {
                        // The failure path hides the loading indicator and resets the button state
                        // to 1 itself, repeating what onEnd does, before showing the error.
                        bindingPhoneView.hideLoding();
                        bindingPhoneView.setBtnState(1,true);
                        ToastUtils.showShort(e);
                    }

                    @Override
                    public void onEnd() {
                        bindingPhoneView.hideLoding();
                        bindingPhoneView.setBtnState(1,true);
                    }
                });
    }
    /**
    * 语音验证
    */
    public void getVoice(){
        checkViewAttach();
        final BindingPhoneView bindingPhoneView = getMvpView();
        bindingPhoneModel.getVoice(bindingPhoneView.getMobile(),
                new CallBack() {
                    @Override
                    public void onStart() {
                        bindingPhoneView.showLoding("正在获取验证码");
                        // false distinguishes this voice request from the SMS request, which
                        // passes true; apart from that, every callback mirrors getSms.
                        bindingPhoneView.setBtnState(0,false);
                    }

                    @Override
                    public void onSuccess(JSONObject obj, String msg) {
                        ToastUtils.showShort(msg);
                        bindingPhoneView.setBtnState(2,false);
                    }

                    @Override
                    public void onFilure(String e) {
                        bindingPhoneView.hideLoding();
                        bindingPhoneView.setBtnState(1,false);
                        ToastUtils.showShort(e);
                    }

                    @Override
                    public void onEnd() {
                        bindingPhoneView.hideLoding();
                        bindingPhoneView.setBtnState(1,false);
                    }
                });
    }
    /**
     * 绑定手机号登录
     */
    public void saveBindingMobile(){
        checkViewAttach();
        final BindingPhoneView bindingPhoneView = getMvpView();
        // All nine values are read from the view when the call is made and passed in this order:
        // mobile, code, openid, the two coordinates, detailed address, city code, adcode and push
        // token.
        bindingPhoneModel.saveBindingMobile(bindingPhoneView.getMobile(),
                bindingPhoneView.getCode(),
                bindingPhoneView.getOpenid(),
                bindingPhoneView.getCoordinatex(),
                bindingPhoneView.getCoordinatey(),
                bindingPhoneView.getDetailedaddress(),
                bindingPhoneView.getCitycode(),
                bindingPhoneView.getAdcode(),
                bindingPhoneView.getpushToken(),
                new CallBack() {
                    @Override
                    public void onStart() {
                        bindingPhoneView.showLoding("正在登录");
                    }

                    @Override
                    public void onSuccess(JSONObject obj, String msg) {
                        ToastUtils.showShort(msg);
                        // The response must carry a "data" object; userid, token, mobile and
                        // nickname come from it.
                        JSONObject jsonObject = obj.optJSONObject("data");
                        // Missing fields inside "data" reach loginSuccess as empty strings through
                        // optString.
                        bindingPhoneView.loginSuccess(jsonObject.optString("userid"),jsonObject.optString("token"),jsonObject.optString("mobile"), jsonObject.optString("nickname"));
                    }

                    @Override
                    public void onFilure(String e) {
                        bindingPhoneView.hideLoding();
                        // Login failures go to loginFilue with the error text instead of a toast,
                        // unlike the two code requests above.
                        bindingPhoneView.loginFilue(e);
                    }

                    @Override
                    public void onEnd() {
                        bindingPhoneView.hideLoding();
                    }
                });
    }
}
