/*
 * Submits a new bank card for the logged-in user. The user id and mobile come from the app-wide
 * preferences, while the real name, card number and branch are read from AddBackCardView when the
 * call is made. The callback shows a loading message, reports success to the view and shows
 * failures as a short toast.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.AddBackCardModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.AddBackCardView;

import org.json.JSONObject;

public class AddBackCardPresenter extends BaseMvpPresenter<AddBackCardView> {

    private AddBackCardModel addBackCardModel;

    public AddBackCardPresenter(AddBackCardModel addBackCardModel) {
        this.addBackCardModel = addBackCardModel;
    }

    public void saveBankCards(){

        checkViewAttach();
        final AddBackCardView addBackCardView = getMvpView();
        // The form values are read once here, so edits made in the view after this call do not
        // change the submitted request.
        addBackCardModel.saveBankCards(MyApplication.myPreferences.getUid(),MyApplication.myPreferences.getMobile(),
                addBackCardView.getRealname(),addBackCardView.getCardno(),addBackCardView.getBansubbranch(),new CallBack() {
                    @Override
                    public void onStart() {
                        addBackCardView.showLoding("正在提交");
                    }

                    @Override
                    public void onSuccess(JSONObject obj, String msg) {
                        addBackCardView.Success();
                    }

                    @Override
                    public void onFilure(String e) {
                        // hideLoding is called both here and in onEnd, so the failure path
                        // dismisses the loading indicator itself, whatever onEnd does.
                        addBackCardView.hideLoding();
                        ToastUtils.showShort(e);
                    }

                    @Override
                    public void onEnd() {
                        addBackCardView.hideLoding();
                    }
                });
    }
}
