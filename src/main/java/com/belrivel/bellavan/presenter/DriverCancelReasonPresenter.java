/*
 * Loads the details shown when an owner cancels a rescue order, and submits the cancellation with
 * a chosen reason. driverCancelreason reads the response "data" object into a
 * DriverCancelreasonBean holding garage info, an instructions text and a list of reason strings,
 * each wrapped as an unselected CanceReasonBean. driverCancel sends the uid, the rescue number and
 * the reason the view reports. Both requests take the rescue number from the view and show a
 * loading message, hiding it on failure and at end.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.bean.user.DriverCancelreasonBean;
import com.belrivel.bellavan.model.DriverCancelReasonModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.DriverCancelReasonView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 取消原因
 */

public class DriverCancelReasonPresenter extends BaseMvpPresenter<DriverCancelReasonView> {

    /**
     * Model shared by the detail request and the cancel request; it is only assigned in the
     * constructor.
     */
    private DriverCancelReasonModel driverCancelReasonModel;

    public DriverCancelReasonPresenter(DriverCancelReasonModel driverCancelReasonModel) {
        this.driverCancelReasonModel = driverCancelReasonModel;
    }

    /**
     * 车主取消原因详情
     */
    public void driverCancelreason() {
        checkViewAttach();
        DriverCancelReasonView driverCancelreasonView = getMvpView();

        driverCancelReasonModel.driverCancelreason(MyApplication.myPreferences.getUid(),
                driverCancelreasonView.getRecueno(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String msg) {

                        // Everything below reads from this data object.
                        JSONObject object = jsonObject.optJSONObject("data");

                        // A missing garageInfo is replaced by an empty object, so the bean still
                        // gets a GarageInfoBean whose fields are all empty strings.
                        JSONObject object2 = object.optJSONObject("garageInfo");
                        if (object2 == null) {
                            object2 = new JSONObject();
                        }
                        DriverCancelreasonBean cancelreasonBean = new DriverCancelreasonBean();
                        DriverCancelreasonBean.GarageInfoBean garageInfoBean = new DriverCancelreasonBean.GarageInfoBean();
                        garageInfoBean.setDetailedaddress(object2.optString("detailedaddress"));
                        garageInfoBean.setProvincename(object2.optString("provincename"));
                        garageInfoBean.setCountyname(object2.optString("countyname"));
                        // The coordinate keys are capitalised, and optString matches keys
                        // case-sensitively.
                        garageInfoBean.setCoordinateY(object2.optString("CoordinateY"));
                        garageInfoBean.setNickname(object2.optString("nickname"));
                        garageInfoBean.setCoordinateX(object2.optString("CoordinateX"));
                        garageInfoBean.setShopName(object2.optString("shopName"));
                        garageInfoBean.setCityname(object2.optString("cityname"));
                        garageInfoBean.setHeadurl(object2.optString("headurl"));

                        cancelreasonBean.setGarageInfo(garageInfoBean);
                        // The instructions text is "" when absent.
                        cancelreasonBean.setInstructions(object.optString("instructions"));

                        // reasonList entries are plain strings rather than objects, and
                        // optString(j) reads each one. An array of two strings gives two reason
                        // beans in the same order.
                        JSONArray arrays = object.optJSONArray("reasonList");
                        if (arrays != null && arrays.length() > 0) {
                            for (int j = 0; j < arrays.length(); j++) {
                                CanceReasonBean reasonBean = new CanceReasonBean();
                                reasonBean.setReason(arrays.optString(j));
                                // No reason starts selected, so the user must pick one.
                                reasonBean.setSelect(false);
                                cancelreasonBean.getReasonList().add(reasonBean);
                            }
                        }
                        // The view receives a single bean holding the garage info, the
                        // instructions and the reasons together.
                        driverCancelreasonView.setData(cancelreasonBean);
                    }

                    @Override
                    public void onFilure(String msg) {
                        driverCancelreasonView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        driverCancelreasonView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        driverCancelreasonView.showLoding("正在加载");
                    }
                });
    }


    public void driverCancel() {
        checkViewAttach();
        DriverCancelReasonView driverCancelreasonView = getMvpView();

        driverCancelReasonModel.driverCancel(MyApplication.myPreferences.getUid(),
                driverCancelreasonView.getRecueno(),
                driverCancelreasonView.getCancelreason(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String msg) {
                        // Success is reported without hiding the loading indicator; onEnd does
                        // that.
                        driverCancelreasonView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        // On failure the loading indicator is hidden and the server's message is
                        // toasted.
                        driverCancelreasonView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        driverCancelreasonView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        driverCancelreasonView.showLoding("正在提交");
                    }
                });
    }

}
