/*
 * Lets the garage cancel an order. garageCancelreason loads the cancellation reasons for the view
 * to pick from, and garageCancel sends a reason with the user id and the view's recueno. Each
 * request shows a loader in onStart, clears it in onEnd and on failure, and shows the error as a
 * toast.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.model.RepairCancelReasonModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairCancelReasonView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairCancelReasonPresenter extends BaseMvpPresenter<RepairCancelReasonView> {
    private RepairCancelReasonModel repairCancelReasonModel;
    public RepairCancelReasonPresenter(RepairCancelReasonModel repairCancelReasonModel){
        this.repairCancelReasonModel=repairCancelReasonModel;
    }

    public void garageCancelreason(){
        checkViewAttach();
        final RepairCancelReasonView repairCancelReasonView=getMvpView();
        repairCancelReasonModel.garageCancelreason(new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                // Each element of data is a plain string wrapped in a CanceReasonBean that starts
                // unselected; for example, ["a","b"] yields two beans, both with select false.
                List<CanceReasonBean> canceReasonBeans=new ArrayList<>();
                JSONArray dataArray=o.optJSONArray("data");
                if(dataArray!=null&&dataArray.length()>0){
                    for(int i=0;i<dataArray.length();i++){
                        CanceReasonBean canceReasonBean=new CanceReasonBean();
                        canceReasonBean.setSelect(false);
                        canceReasonBean.setReason(dataArray.optString(i));
                        canceReasonBeans.add(canceReasonBean);
                    }
                }

                // setData is called on every success, with an empty list when data is missing or
                // empty, so the view always receives a list.
                repairCancelReasonView.setData(canceReasonBeans);
            }

            @Override
            public void onFilure(String error) {
                repairCancelReasonView.hideLoding();
                ToastUtils.showShort(error);
            }

            @Override
            public void onEnd() {
                // onEnd clears the loader as well, so it is hidden on every path that reaches
                // either callback.
                repairCancelReasonView.hideLoding();
            }

            @Override
            public void onStart() {
                repairCancelReasonView.showLoding("正在加载");
            }
        });
    }

    public void garageCancel(){
        checkViewAttach();
        final RepairCancelReasonView repairCancelReasonView=getMvpView();
        // Arguments go in the order uid, recueno, cancel reason; the last two are read from the
        // view when the call is made.
        repairCancelReasonModel.garageCancel(MyApplication.myPreferences.getUid(), repairCancelReasonView.getRecueno(), repairCancelReasonView.getCancelreason(), new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                // The response body is not read; the view is only told that the cancel went
                // through.
                repairCancelReasonView.Success();
            }

            @Override
            public void onFilure(String error) {
                // On failure the loader is cleared and, as in garageCancelreason, the message is
                // shown.
                repairCancelReasonView.hideLoding();
                ToastUtils.showShort(error);
            }

            @Override
            public void onEnd() {
                repairCancelReasonView.hideLoding();
            }

            @Override
            public void onStart() {
                repairCancelReasonView.showLoding("正在提交");
            }
        });
    }
}
