/*
 * Shows who referred the current account. getReferee sends the user id and an account-type flag to
 * the model, then copies the referee's details from the response into a PromoterBean for the view.
 * The loading indicator is shown on start, and failures toast the message.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.PromoterBean;
import com.belrivel.bellavan.model.MyPromoterModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MyPromoterView;

import org.json.JSONObject;

public class MyPromoterPresenter extends BaseMvpPresenter<MyPromoterView> {
    private MyPromoterModel myPromoterModel;

    public MyPromoterPresenter(MyPromoterModel myPromoterModel) {
        this.myPromoterModel = myPromoterModel;
    }


    public void getReferee() {
        checkViewAttach();
        final MyPromoterView myPromoterView = getMvpView();

        // The flag is "0" when the stored preferences mark the account as a user, and "1"
        // otherwise.
        myPromoterModel.getReferee(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getIsUser() ? "0" : "1", new CallBack() {
            @Override
            public void onStart() {
                myPromoterView.showLoding("正在加载");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {

                PromoterBean promoterBean = new PromoterBean();

                // These fields are read from the top level of the response, not from a nested data
                // or result object.
                promoterBean.setPosition(jsonObject.optString("position"));
                promoterBean.setReftime(jsonObject.optString("reftime"));
                promoterBean.setName(jsonObject.optString("name"));
                promoterBean.setImgsrc(jsonObject.optString("imgsrc"));
                promoterBean.setRefereeNo(jsonObject.optString("refereeNo"));
                promoterBean.setCode(jsonObject.optString("code"));
                promoterBean.setMobile(jsonObject.optString("mobile"));

                myPromoterView.setData(promoterBean);

            }


            @Override
            public void onFilure(String msg) {
                ToastUtils.showShort(msg);
                // The toast appears before the indicator is hidden; onEnd hides it as well.
                myPromoterView.hideLoding();
            }

            @Override
            public void onEnd() {
                myPromoterView.hideLoding();
            }
        });
    }


}
