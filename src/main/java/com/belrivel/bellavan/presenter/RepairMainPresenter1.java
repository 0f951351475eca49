/*
 * Handles the repair shop's open-or-rest switch and a check that the stored user id matches the
 * stored token, for RepairMainView1. Each method makes one RepairMainModel1 call whose callback
 * updates the view. All three requests take the user id from the app preferences rather than from
 * the view.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.RepairMainModel1;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairMainView1;

import org.json.JSONObject;

public class RepairMainPresenter1 extends BaseMvpPresenter<RepairMainView1> {

    private RepairMainModel1 mRepairMainModel1;

    public RepairMainPresenter1(RepairMainModel1 model1) {

        mRepairMainModel1 = model1;

    }

    /**
     * 停业休息或开业
     */

    public void stopBussiness() {

        checkViewAttach();

        final RepairMainView1 lRepairMainView1 = getMvpView();

        // Sends the stored user id together with the view's current isrest value. The reply's
        // "isrest" is then written back, so the view shows the state the server returned.
        mRepairMainModel1.stopBussiness(MyApplication.myPreferences.getUid(), lRepairMainView1.getIsrest(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                lRepairMainView1.setIsrest(json.optString("isrest"));

            }

            @Override
            public void onFilure(String msg) {

                // Failure hides the loading indicator and shows the server message as a toast.
                lRepairMainView1.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {

                lRepairMainView1.hideLoding();
            }

            @Override
            public void onStart() {

                lRepairMainView1.showLoding("正在修改");
            }
        });

    }

    /**
     * 获取维修商是否休息或营业
     */
    public void garageIsBussiness () {

        checkViewAttach();

        final RepairMainView1 lRepairMainView1 = getMvpView();
        mRepairMainModel1.garageIsBussiness(MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                // The status is read from the "isopen" key and written through setIsrest, the same
                // setter that stopBussiness uses.
                lRepairMainView1.setIsrest(json.optString("isopen"));

            }

            @Override
            public void onFilure(String msg) {

                // Only failure reaches the user, as a toast; the start and end hooks do nothing.
                ToastUtils.showShort(msg);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });

    }

    /**
     * 检验用户和token是否匹配
     */
    public void checkUserIdMatchToken () {

        checkViewAttach();

        final RepairMainView1 lRepairMainView1 = getMvpView();
        // Sends the stored user id and token together, for the server to compare.
        mRepairMainModel1.checkUserIdMatchToken(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                String data = json.optString("data");
                // Only a "data" value of "3" counts as a match. Any other value, including an
                // absent key, leads to verificationFailed.
                if (data.equals("3")) {
                    lRepairMainView1.verificationSuccess();
                }else {
                    lRepairMainView1.verificationFailed();

                }

            }

            @Override
            public void onFilure(String msg) {

                ToastUtils.showShort(msg);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });

    }

}
