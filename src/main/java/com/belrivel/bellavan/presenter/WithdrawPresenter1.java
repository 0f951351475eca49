/*
 * Handles a cash withdrawal for WithdrawView1. chosenBankCards loads the user's chosen bank card
 * and hands its id, number and bank name to the view. applyCashWithdrawal then sends a card id and
 * an amount, both read from the view. Both methods show a loading message and toast server
 * failures.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.WithdrawModel1;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.WithdrawView1;

import org.json.JSONObject;

public class WithdrawPresenter1 extends BaseMvpPresenter<WithdrawView1> {
    private  WithdrawModel1 mWithdrawModel1;

    public WithdrawPresenter1(WithdrawModel1 WithdrawModel) {
        this.mWithdrawModel1 = WithdrawModel;
    }
    public void chosenBankCards() {
        checkViewAttach();
        final WithdrawView1 withdrawView = getMvpView();
        // Only the stored uid is sent; the card fields come back inside the nested data object,
        // and optString gives empty strings for absent keys.
        mWithdrawModel1.chosenBankCards(MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                JSONObject data = json.optJSONObject("data");
                withdrawView.setData(data.optString("cardId"),data.optString("cardNo"),data.optString("bankName"));
            }

            @Override
            public void onFilure(String msg) {
                withdrawView.hideLoding();
                ToastUtils.showShort(msg);
                // After the toast, getFailure gives the view a separate signal for a failed card
                // lookup; applyCashWithdrawal sends no such signal on failure.
                withdrawView.getFailure();
            }

            @Override
            public void onEnd() {
                withdrawView.hideLoding();
            }

            @Override
            public void onStart() {
                withdrawView.showLoding("正在加载");
            }
        });
    }

    public void applyCashWithdrawal() {
        checkViewAttach();
        final WithdrawView1 withdrawView = getMvpView();
        // Sends the uid, the card id and the price in that order. The card id comes from the view,
        // not from the last chosenBankCards response, and success carries no data beyond calling
        // Success.
        mWithdrawModel1.applyCashWithdrawal(MyApplication.myPreferences.getUid(),withdrawView.getCardId(),
                withdrawView.getPrice(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                       withdrawView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        withdrawView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        withdrawView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        withdrawView.showLoding("正在提交");
                    }
                });
    }
    
}
