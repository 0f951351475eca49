/*
 * Submits the user's evaluation of an order. The star rating, keyword, content and recueno are
 * read from the view, combined with the stored uid and token, and sent through
 * PleaseEvaluationModel. A loader covers the request, and the view's Success is called when it
 * succeeds.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.PleaseEvaluationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.PleaseEvaluationView;

import org.json.JSONObject;

public class PleaseEvaluationPresenter extends BaseMvpPresenter<PleaseEvaluationView> {
    private PleaseEvaluationModel pleaseEvaluationModel;
    public PleaseEvaluationPresenter(PleaseEvaluationModel pleaseEvaluationModel){
        this.pleaseEvaluationModel=pleaseEvaluationModel;
    }

    public void evaluateOrder(){
        checkViewAttach();
        final PleaseEvaluationView pleaseEvaluationView=getMvpView();
        // The third argument is the fixed string "1"; the others follow in the order uid, token,
        // then star, keyword, content and recueno.
        pleaseEvaluationModel.evaluateOrder(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(),
        "1", pleaseEvaluationView.getStar(),
        pleaseEvaluationView.getKeyword(), pleaseEvaluationView.getContent(), pleaseEvaluationView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                pleaseEvaluationView.Success();
            }

            @Override
            public void onFilure(String error) {
                // On failure the loader is cleared and the error shown as a toast; onEnd clears
                // the loader too, so it is hidden on either path.
                pleaseEvaluationView.hideLoding();
                ToastUtils.showShort(error);
            }

            @Override
            public void onEnd() {
                pleaseEvaluationView.hideLoding();
            }

            @Override
            public void onStart() {
                pleaseEvaluationView.showLoding("正在提交");
            }
        });
    }
}
