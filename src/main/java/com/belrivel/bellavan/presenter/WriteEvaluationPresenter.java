/*
 * Posts a written review of a garage. evaluateGarage sends the stored uid and token, the fixed
 * string "1", and the review text, shop id and shop name from WriteEvaluationView, then either
 * calls Success or toasts the failure.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.WriteEvaluationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.WriteEvaluationView;

import org.json.JSONObject;

public class WriteEvaluationPresenter extends BaseMvpPresenter<WriteEvaluationView> {
    private WriteEvaluationModel writeEvaluationModel;

    public WriteEvaluationPresenter(WriteEvaluationModel writeEvaluationModel) {
        this.writeEvaluationModel = writeEvaluationModel;
    }

    public void evaluateGarage() {
        checkViewAttach();
        final WriteEvaluationView writeEvaluationView = getMvpView();
        // Argument order is uid, token, "1", content, shop id, shop name. The three view getters
        // are each read once, when the request is built.
        writeEvaluationModel.evaluateGarage(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(),
                "1", writeEvaluationView.getContent(), writeEvaluationView.getShopid(), writeEvaluationView.getShopname(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                       writeEvaluationView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        // Loading is cleared in both onFilure and onEnd, so the indicator goes
                        // away whichever of the two is called.
                        writeEvaluationView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        writeEvaluationView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        writeEvaluationView.showLoding("正在提交");
                    }
                });
    }
}
