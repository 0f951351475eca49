/*
 * Loads two pick lists, main repair items and car types, into the RepairTypeView. Both methods
 * take the same path: check the view, call RepairTypeModel, turn the response's "data" array into
 * RepairTypeBean objects, and pass the list to setData. The loading message is shown on start and
 * hidden on failure and on end. The two differ only in the model call and in the JSON key read for
 * the display name.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairTypeModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairTypeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairTypePresenter extends BaseMvpPresenter<RepairTypeView> {

    /**
     * Set once through the constructor; it carries out both requests.
     */
    private RepairTypeModel repairTypeModel;

    public RepairTypePresenter(RepairTypeModel repairTypeModel){
        this.repairTypeModel = repairTypeModel;
    }

    /**
     * 主修项目列表
     */
    public void getMajorRepair() {
        checkViewAttach();
        final RepairTypeView repairTypeView = getMvpView();
        repairTypeModel.getMajorRepair(new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                // A new list is built for each response; when "data" is missing or empty, setData
                // still runs and receives this empty list.
                List<RepairTypeBean> repairTypeBeenList = new ArrayList<>();
                JSONArray jsonArray = response.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        repairTypeBean.setId(jsonObject.optString("id"));
                        // Every item starts unselected, so a fresh list carries no earlier
                        // selection.
                        repairTypeBean.setSelect(false);
                        // The display name comes from "shortName" here but from "name" in
                        // getCarType; both are stored through setShortName.
                        repairTypeBean.setShortName(jsonObject.optString("shortName"));

                        repairTypeBeenList.add(repairTypeBean);
                    }
                }
                repairTypeView.setData(repairTypeBeenList);
            }

            @Override
            public void onFilure(String msg) {
                repairTypeView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairTypeView.hideLoding();
            }

            @Override
            public void onStart() {
                repairTypeView.showLoding("正在加载");
            }
        });
    }
    /**
     * Same flow as getMajorRepair, but it calls getCarType on the model and reads each name from
     * "name".
     */
    public void getCarType() {
        checkViewAttach();
        final RepairTypeView repairTypeView = getMvpView();
        repairTypeModel.getCarType(new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                List<RepairTypeBean> repairTypeBeenList = new ArrayList<>();
                JSONArray jsonArray = response.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        repairTypeBean.setId(jsonObject.optString("id"));
                        repairTypeBean.setSelect(false);
                        // An item without "name" gets "" as its short name.
                        repairTypeBean.setShortName(jsonObject.optString("name"));

                        repairTypeBeenList.add(repairTypeBean);
                    }
                }
                repairTypeView.setData(repairTypeBeenList);
            }

            @Override
            public void onFilure(String msg) {
                repairTypeView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairTypeView.hideLoding();
            }

            @Override
            public void onStart() {
                repairTypeView.showLoding("正在加载");
            }
        });
    }
}
