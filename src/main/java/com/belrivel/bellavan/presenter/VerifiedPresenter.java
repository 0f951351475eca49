/*
 * Submits a real-name check. personAuth combines the stored token, uid and mobile with the name,
 * ID number and referee number read from VerifiedView, and sends them in one VerifiedModel request
 * with the usual loading and toast handling.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.VerifiedModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.VerifiedView;

import org.json.JSONObject;

public class VerifiedPresenter extends BaseMvpPresenter<VerifiedView> {
    private VerifiedModel verifiedModel;

    public VerifiedPresenter(VerifiedModel verifiedModel) {
        this.verifiedModel = verifiedModel;
    }

    public void personAuth() {
        checkViewAttach();
        final VerifiedView verifiedView = getMvpView();
        // Arguments go as token, uid, mobile, then the three view fields; this order must match
        // the model's parameter order.
        verifiedModel.personAuth(MyApplication.myPreferences.getToken(), MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getMobile(), verifiedView.getRealname(), verifiedView.getIdcard(),
                verifiedView.getRefereeno(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                        // On success the server's own message is toasted before saveSuccess is
                        // called.
                        ToastUtils.showShort(msg);
                        verifiedView.saveSuccess();
                    }

                    @Override
                    public void onFilure(String msg) {
                        verifiedView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        verifiedView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        verifiedView.showLoding("正在验证");
                    }
                });
    }
}
