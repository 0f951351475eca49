/*
 * Fetches the bank cards bound to the logged-in user, whose id comes from the app-wide
 * preferences, and passes them to ChooseBankCardView as BankCardBean objects. Each element of the
 * response's "data" array supplies a bank name, card id, card number and an isChoose flag.
 * Failures go to getDataFailure with the error text.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.BankCardBean;
import com.belrivel.bellavan.model.ChooseBankCardModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.ChooseBankCardView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseBankCardPresenter extends BaseMvpPresenter<ChooseBankCardView> {

    private ChooseBankCardModel chooseBankCardModel;

    public ChooseBankCardPresenter(ChooseBankCardModel chooseBankCardModel) {
        this.chooseBankCardModel = chooseBankCardModel;
    }

    public void bindingBankCardsList(){
        checkViewAttach();
        final ChooseBankCardView chooseBankCardView = getMvpView();
        chooseBankCardModel.bindingBankCardsList(MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                JSONArray data = obj.optJSONArray("data");
                List<BankCardBean> bankCardBeanList = new ArrayList<>();
                // An absent or empty "data" array still leads to a call to setData, with an empty
                // list.
                if(data!=null && data.length()>0){
                    for(int i =0;i<data.length();i++){
                        JSONObject jsonObject = data.optJSONObject(i);
                        BankCardBean bankCardBean = new BankCardBean();
                        bankCardBean.setBankName(jsonObject.optString("bankName"));
                        bankCardBean.setCardId(jsonObject.optString("cardId"));
                        bankCardBean.setCardNo(jsonObject.optString("cardNo"));
                        // isChoose is read with optInt, so a missing key yields 0, and the text
                        // fields fall back to empty strings.
                        bankCardBean.setIsChoose(jsonObject.optInt("isChoose"));
                        bankCardBeanList.add(bankCardBean);
                    }
                }
                chooseBankCardView.setData(bankCardBeanList);
            }

            @Override
            public void onFilure(String e) {
                // No loading indicator is shown by this request, so the failure path only forwards
                // the error text.
                chooseBankCardView.getDataFailure(e);
            }

            @Override
            public void onEnd() {

            }
        });
    }

}
