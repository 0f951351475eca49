/*
 * Loads the fault types a user can pick and submits a confirmed amount for a rescue order.
 * getRepairFault maps the response "data" array into unselected RepairTypeBean items for the view.
 * confirmMoney sends the uid and token from preferences, together with the order id, the detail
 * id, the price, the part id and the part number, all taken from the view. Both requests show a
 * loading message at start and hide it on failure and at end.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.ConfirmMoneyModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.ConfirmMoneyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认金额
 */

public class ConfirmMoneyPresenter extends BaseMvpPresenter<ConfirmMoneyView> {

    /**
     * Model that performs both requests; it is only assigned in the constructor.
     */
    private ConfirmMoneyModel confirmMoneyModel;

    public ConfirmMoneyPresenter(ConfirmMoneyModel confirmMoneyModel) {
        this.confirmMoneyModel = confirmMoneyModel;
    }

    /**
     * 故障类型
     */
    public void getRepairFault() {
        checkViewAttach();
        ConfirmMoneyView confirmMoneyView = getMvpView();

        // Fault types are requested without the uid or token.
        confirmMoneyModel.getRepairFault(new CallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                List<RepairTypeBean> data = new ArrayList<>();

                // A missing or non-array "data" gives null, which leaves the list empty.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RepairTypeBean bean = new RepairTypeBean();
                        JSONObject jb = jsonArray.optJSONObject(i);
                        bean.setId(jb.optString("id"));
                        // Every fault type starts unselected.
                        bean.setSelect(false);
                        bean.setShortName(jb.optString("name"));

                        data.add(bean);
                    }
                }

                // setData is called even when no fault types were parsed.
                confirmMoneyView.setData(data);

            }

            @Override
            public void onFilure(String msg) {
                confirmMoneyView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                confirmMoneyView.hideLoding();
            }

            @Override
            public void onStart() {
                confirmMoneyView.showLoding("正在加载");
            }
        });
    }

    /**
     * 确认金额
     */
    public void confirmMoney() {
        checkViewAttach();
        ConfirmMoneyView confirmMoneyView = getMvpView();

        // Every value other than the uid and token is read from the view at call time, so the
        // user's selection must already be held there.
        confirmMoneyModel.confirmMoney(MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getToken(),
                confirmMoneyView.getRecgId(),
                confirmMoneyView.getDetailsId(),
                confirmMoneyView.getDetailsPrice(),
                confirmMoneyView.getPartsId(),
                confirmMoneyView.getpartsNo(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String msg) {
                        // Success is reported without hiding the loading indicator; onEnd does
                        // that.
                        confirmMoneyView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        // On failure the view hides the loading indicator and the server's message
                        // is toasted.
                        confirmMoneyView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        confirmMoneyView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        confirmMoneyView.showLoding("正在提交");
                    }
                });
    }
}
