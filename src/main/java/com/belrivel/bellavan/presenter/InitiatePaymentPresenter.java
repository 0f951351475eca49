/*
 * Presenter for the repair payment screen. getRepairFault loads the selectable fault items, and
 * garageStartPay and addRepairOrder each submit the same set of repair details taken from the
 * view. Both submit methods pass uid before token, the reverse of the order used in
 * FactoryCertificationPresenter and FillInformationPresenter, and both only report Success on
 * success. Each request shows a loading dialog in onStart and hides it in onFilure and onEnd, and
 * failure text appears as a toast.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.InitiatePaymentModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.InitiatePaymentView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitiatePaymentPresenter extends BaseMvpPresenter<InitiatePaymentView> {

    /**
     * Model used by all three calls; it is set once in the constructor.
     */
    private InitiatePaymentModel initiatePaymentModel;
    public InitiatePaymentPresenter(InitiatePaymentModel initiatePaymentModel) {
        this.initiatePaymentModel = initiatePaymentModel;
    }

    /**
     * Parses the list the same way as FillInformationPresenter does. Each "data" element becomes a
     * RepairTypeBean with an id, a shortName taken from "name", and select set to false. A missing
     * or empty array still yields an empty list for setData.
     */
    public void getRepairFault() {
        checkViewAttach();
        final InitiatePaymentView initiatePaymentView = getMvpView();
        initiatePaymentModel.getRepairFault(new CallBack() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                List<RepairTypeBean> list = new ArrayList<>();

                JSONArray array = data.optJSONArray("data");
                if(array!=null&&array.length()>0){
                    for (int i = 0; i <array.length() ; i++) {
                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                        JSONObject object = array.optJSONObject(i);
                        repairTypeBean.setId(object.optString("id"));
                        repairTypeBean.setSelect(false);
                        repairTypeBean.setShortName(object.optString("name"));
                        list.add(repairTypeBean);
                    }
                }
                initiatePaymentView.setData(list);
            }

            @Override
            public void onFilure(String msg) {
                initiatePaymentView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                initiatePaymentView.hideLoding();
            }

            @Override
            public void onStart() {
                initiatePaymentView.showLoding("正在加载");
            }
        });
    }

    /**
     * Sends recgId, detailsId, detailsPrice, partsId and partsNo as the view holds them at call
     * time, so the view must have these ready before this is called.
     */
    public void garageStartPay(){
        checkViewAttach();
        final InitiatePaymentView initiatePaymentView = getMvpView();
        initiatePaymentModel.garageStartPay(MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getToken(),
                initiatePaymentView.getRecgId(),
                initiatePaymentView.getDetailsId(),
                initiatePaymentView.getDetailsPrice(),
                initiatePaymentView.getPartsId(),
                initiatePaymentView.getpartsNo(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // The response body is not read; only the fact of success is passed on.
                        initiatePaymentView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        initiatePaymentView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        initiatePaymentView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        initiatePaymentView.showLoding("正在提交");
                    }
                });
    }

    /**
     * Takes exactly the same arguments, in the same order, as garageStartPay and differs only in
     * the model method it calls. When the view's getters change, both argument lists have to
     * change together.
     */
    public void addRepairOrder(){
        checkViewAttach();
        final InitiatePaymentView initiatePaymentView = getMvpView();
        initiatePaymentModel.addRepairOrder(MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getToken(),
                initiatePaymentView.getRecgId(),
                initiatePaymentView.getDetailsId(),
                initiatePaymentView.getDetailsPrice(),
                initiatePaymentView.getPartsId(),
                initiatePaymentView.getpartsNo(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // This is the same view callback that garageStartPay uses, so the view
                        // cannot tell from it which of the two requests finished.
                        initiatePaymentView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        initiatePaymentView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        initiatePaymentView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        initiatePaymentView.showLoding("正在提交");
                    }
                });
    }
}
