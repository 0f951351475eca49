/*
 * Fetches the profile data for the mine screen and the repair shop's audit state. mine(role) reads
 * a different object of the response depending on role: role 0 maps memberInfo to a MineUserBean
 * through Gson, and role 1 maps garageInfo to a MineRepairBean. getRepairAuditinfo maps the result
 * through fastjson and hands the audit status to the view as an Integer. Progress is logged under
 * EventBus's tag, and mine's failures are only logged.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belrivel.bellavan.bean.repair.MineRepairBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.user.MineUserBean;
import com.belrivel.bellavan.model.MineModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MineView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MinePresenter extends BaseMvpPresenter<MineView> {

    private MineModel mMineModel;

    public MinePresenter(MineModel mMineModel) {
        this.mMineModel = mMineModel;
    }

    public void mine(int role) {
        checkViewAttach();
        // 对应的View
        final MineView lMineView = getMvpView();

        // role is read inside the callback, so it must stay effectively final within this method.
        mMineModel.mine(role, new CallBack() {
            @Override
            public void onStart() {
                Log.i(EventBus.TAG, "onStart: ");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                JSONObject result = jsonObject.optJSONObject("result");

                // Role values other than 0 and 1 match neither branch, so the view receives
                // nothing.
                if (role == 0) {
                    JSONObject object = result.optJSONObject("memberInfo");
                    // A missing memberInfo object shows a toast and returns without updating the
                    // view.
                    if (object == null) {
                        ToastUtils.showShort("获取用户信息失败");
                        return;
                    } else {
                        // Gson maps the object's JSON text onto MineUserBean by field name.
                        MineUserBean lMineUserBean = new Gson().fromJson(object.toString(), MineUserBean.class);
                        lMineView.setUserData(lMineUserBean);
                    }
                }

                if (role == 1) {
                    JSONObject object = result.optJSONObject("garageInfo");
                    if (object == null) {
                        ToastUtils.showShort("获取修配厂信息失败");
                        return;
                    } else {
                        MineRepairBean lMineRepairBean = new Gson().fromJson(object.toString(), MineRepairBean.class);
                        lMineView.setRepairData(lMineRepairBean);
                    }
                }

            }

            @Override
            public void onFilure(String msg) {
                // The view is not told about this failure.
                Log.i(EventBus.TAG, "onFilure: ");
            }

            @Override
            public void onEnd() {
                Log.i(EventBus.TAG, "onEnd: ");
            }
        });
    }


    public void getRepairAuditinfo() {
        checkViewAttach();
        // 对应的View
        final MineView lMineView = getMvpView();

        mMineModel.getRepairAuditinfo(new CallBack() {
            @Override
            public void onStart() {
                Log.i(EventBus.TAG, "onStart: ");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                JSONObject result = jsonObject.optJSONObject("result");
                // The org.json result is turned back into text and parsed by fastjson, so that
                // toJavaObject can fill RepairCertificationInfoBean.
                RepairCertificationInfoBean repairCertificationInfoBean = JSON.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(result.toString()), RepairCertificationInfoBean.class);
                lMineView.setCertificationStatus(Integer.valueOf(repairCertificationInfoBean.getAuditStatus()));
            }

            @Override
            public void onFilure(String msg) {
                Log.i(EventBus.TAG, "onFilure: ");
                // On failure the view is still given a status, namely 0.
                lMineView.setCertificationStatus(0);
            }

            @Override
            public void onEnd() {
                Log.i(EventBus.TAG, "onEnd: ");
            }
        });
    }


}
