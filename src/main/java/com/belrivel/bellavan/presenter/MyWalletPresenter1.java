/*
 * Loads the purse balances and checks real-name status for the current account. myPurse reads
 * three balances from the data object and passes them to the view as doubles. auth reads a success
 * flag from the reply body to choose between the view's real-name and no-real-name paths. Both
 * show a loading indicator, hide it on failure or end, and toast failure messages.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.MyWalletModel1;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MyWalletView1;

import org.json.JSONObject;

public class MyWalletPresenter1 extends BaseMvpPresenter<MyWalletView1>{

    private MyWalletModel1 mMyWalletModel1;

    public MyWalletPresenter1(MyWalletModel1 mMyWalletModel1) {
        this.mMyWalletModel1 = mMyWalletModel1;
    }

    public void myPurse() {
        checkViewAttach();
        // 对应的View
        final MyWalletView1 lMyWalletView1 = getMvpView();

        mMyWalletModel1.myPurse(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), new CallBack() {
            @Override
            public void onStart() {

                lMyWalletView1.showLoding("正在加载");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {

                JSONObject data = jsonObject.optJSONObject("data");

                // optDouble gives NaN, not 0, for a missing key, so the view can receive NaN for
                // any of the three amounts.
                lMyWalletView1.setData(data.optDouble("avilablebalance"),data.optDouble("freebond"),data.optDouble("frozenbond"));
            }

            @Override
            public void onFilure(String msg) {

                lMyWalletView1.hideLoding();
                ToastUtils.showShort(msg);

            }

            @Override
            public void onEnd() {
                lMyWalletView1.hideLoding();
            }
        });
    }

    public void auth(){
        checkViewAttach();
        // 对应的View
        final MyWalletView1 lMyWalletView1 = getMvpView();

        // Token is passed before uid here, the reverse of myPurse.
        mMyWalletModel1.auth(MyApplication.myPreferences.getToken(), MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onStart() {

                lMyWalletView1.showLoding("正在加载");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {

               // The request itself succeeded at this point; the body's success flag, which is
               // false when missing, picks the branch, and both branches pass the data field on.
               if (jsonObject.optBoolean("success")){
                   lMyWalletView1.getIsRealname(jsonObject.optString("data"), jsonObject.optString("realname"));
               }else {
                   lMyWalletView1.noRealname(jsonObject.optString("data"));
               }

            }

            @Override
            public void onFilure(String msg) {
                lMyWalletView1.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                lMyWalletView1.hideLoding();
            }
        });

    }

}
