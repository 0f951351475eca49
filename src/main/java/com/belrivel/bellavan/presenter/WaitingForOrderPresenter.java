/*
 * Backs the screen where a rescue request waits for garages. waitingorders fetches the candidate
 * garages for the view's rescue number and flattens them into one list, in which each garage
 * becomes a header item followed by a detail item. recommendGarage, closeOrder and reissueOrder
 * each make a single request and report success to the view. Every method shows a loading message
 * in onStart, clears it in both onFilure and onEnd, and toasts the failure text.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.bean.user.WaitingForOrderBean;
import com.belrivel.bellavan.model.WaitingForOrderModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.WaitingForOrderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WaitingForOrderPresenter extends BaseMvpPresenter<WaitingForOrderView> {
    private WaitingForOrderModel waitingForOrderModel;

    public WaitingForOrderPresenter(WaitingForOrderModel waitingForOrderModel) {
        this.waitingForOrderModel = waitingForOrderModel;
    }

    /**
     * 查询等待接单的车库列表
     */
    public void waitingorders() {
        checkViewAttach();
        final WaitingForOrderView waitingForOrderView = getMvpView();
        waitingForOrderModel.waitingorders(waitingForOrderView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                // optLong makes time 0 when the key is absent.
                long time = json.optLong("time");
                // A flat list with two entries per garage. For example, three garages in data give
                // six items: header, detail, header, detail, header, detail.
                List<WaitingForOrderBean> list = new ArrayList<>();
                JSONArray data = json.optJSONArray("data");
                // A missing or empty data array leaves the list empty. setData below is still
                // called, so the view is updated with an empty list.
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        RescueBean rescueBean = new RescueBean();
                        JSONObject dataObj = data.optJSONObject(i);
                        rescueBean.setContactnumber(dataObj.optString("contactnumber"));
                        rescueBean.setDetailedaddress(dataObj.optString("detailedaddress"));
                        rescueBean.setDistance(dataObj.optString("distance"));
                        rescueBean.setCoordinateX(dataObj.optString("coordinateX"));
                        rescueBean.setCoordinateY(dataObj.optString("coordinateY"));
                        rescueBean.setShopName(dataObj.optString("shopName"));
                        // These three numeric fields use optInt, so an absent or non-numeric value
                        // becomes 0.
                        rescueBean.setIsguarantee(dataObj.optInt("isguarantee"));
                        rescueBean.setOrdernum(dataObj.optInt("ordernum"));
                        rescueBean.setStar(dataObj.optInt("star"));
                        // Repair items are appended to the list the bean already returns from
                        // getRepairProject. A garage with no repairProject adds nothing to it.
                        JSONArray repairProject = dataObj.optJSONArray("repairProject");
                        if (repairProject != null && repairProject.length() > 0) {
                            for (int j = 0; j < repairProject.length(); j++) {
                                JSONObject repairProjectObj = repairProject.optJSONObject(j);
                                RepairTypeBean repairTypeBean = new RepairTypeBean();
                                repairTypeBean.setShortName(repairProjectObj.optString("shortName"));
                                repairTypeBean.setId(repairProjectObj.optString("id"));
                                repairTypeBean.setColor(repairProjectObj.optString("color"));
                                rescueBean.getRepairProject().add(repairTypeBean);
                            }
                        }
                        rescueBean.setGrade(dataObj.optString("grade"));
                        // The bean's id is read from the graid key.
                        rescueBean.setId(dataObj.optString("graid"));
                        rescueBean.setMajormodels(dataObj.optString("majormodels"));
                        rescueBean.setContacts(dataObj.optString("contacts"));
                        // The header item is built from the shopName and status strings, and the
                        // detail item wraps the whole RescueBean. Adding them in this order keeps
                        // each header directly before its own garage's details.
                        WaitingForOrderBean waitingForOrderBean = new WaitingForOrderBean(dataObj.optString("shopName"),
                                dataObj.optString("status"));
                        WaitingForOrderBean waitingForOrder = new WaitingForOrderBean(rescueBean);
                        list.add(waitingForOrderBean);
                        list.add(waitingForOrder);
                    }
                }
                // Besides the list, the view gets the server time and four top-level strings, each
                // empty when absent.
                waitingForOrderView.setData(time, list, json.optString("orderstatus"),
                        json.optString("payType"), json.optString("hasRecommend"), json.optString("companyTel"));
            }

            @Override
            public void onFilure(String msg) {
                waitingForOrderView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                waitingForOrderView.hideLoding();
            }

            @Override
            public void onStart() {
                waitingForOrderView.showLoding("正在加载");
            }
        });
    }

    /**
     * 推荐车库
     */
    public void recommendGarage() {
        checkViewAttach();
        final WaitingForOrderView waitingForOrderView = getMvpView();
        // Only the rescue number is sent, and the response body is not read on success.
        waitingForOrderModel.recommendGarage(waitingForOrderView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                waitingForOrderView.recommendSuccess();
            }

            @Override
            public void onFilure(String msg) {
                waitingForOrderView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                waitingForOrderView.hideLoding();
            }

            @Override
            public void onStart() {
                waitingForOrderView.showLoding("正在发起");
            }
        });
    }

    /**
     * 关闭救援单
     */
    public void closeOrder() {
        checkViewAttach();
        final WaitingForOrderView waitingForOrderView = getMvpView();
        // Closing sends uid and token as well as the rescue number, while reissueOrder below sends
        // only uid and rescue number.
        waitingForOrderModel.closeOrder(MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getToken(), waitingForOrderView.getRecueno(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                        waitingForOrderView.closeOrder();
                    }

                    @Override
                    public void onFilure(String msg) {
                        waitingForOrderView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        waitingForOrderView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        waitingForOrderView.showLoding("正在发起");
                    }
                });
    }

    /**
     * 重新发布救援单
     */
    public void reissueOrder() {
        checkViewAttach();
        final WaitingForOrderView waitingForOrderView = getMvpView();
        waitingForOrderModel.reissueOrder(MyApplication.myPreferences.getUid(), waitingForOrderView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                // The new rescue number comes back under recueNo and goes to the view. This
                // presenter does not store it, so later calls still use whatever getRecueno
                // returns.
                waitingForOrderView.RelaunchSuccess(json.optString("recueNo"));
            }

            @Override
            public void onFilure(String msg) {
                waitingForOrderView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                waitingForOrderView.hideLoding();
            }

            @Override
            public void onStart() {
                waitingForOrderView.showLoding("正在发起");
            }
        });
    }
}
