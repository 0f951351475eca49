/*
 * Fetches one page of the repair shop's order history and hands RepairOrderView a list of
 * RepairOrderBeans plus the server's total count. The user id comes from the app preferences,
 * while the filter flag, page and page size come from the view. The view pages by changing those
 * values and calling driverOrderList again. Failures go to getDataFailure with the server message.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.repair.RepairOrderBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairOrderModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairOrderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairOrderPresenter extends BaseMvpPresenter<RepairOrderView> {

    private RepairOrderModel repairOrderModel;

    public RepairOrderPresenter(RepairOrderModel model) {

        repairOrderModel = model;

    }

    /**
     *     查询维修商工单记录
     */


    public void driverOrderList (){

        checkViewAttach();

        final RepairOrderView repairOrderView = getMvpView();

        // Calls garageMineOrderList, turning the page into a string before sending; page 3 becomes
        // "3".
        repairOrderModel.garageMineOrderList(MyApplication.myPreferences.getUid(), repairOrderView.getFlag(), repairOrderView.getPage()+"", repairOrderView.getPageSize(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                // Stays empty when "data" is absent or empty, and is still passed to setData.
                List<RepairOrderBean> repairOrderBeans = new ArrayList<>();

                JSONArray datas = json.optJSONArray("data");
                if (null != datas && datas.length() > 0){

                    for (int i = 0; i < datas.length(); i++){

                        RepairOrderBean bean = new RepairOrderBean();
                        JSONObject jsonO = datas.optJSONObject(i);
                        bean.setNickname(jsonO.optString("nickname"));
                        bean.setState(jsonO.optString("state"));
                        bean.setRecgId(jsonO.optString("recgId"));
                        // version, price and isGuarant use optInt, so absent values become 0;
                        // coordinates remain strings.
                        bean.setVersion(jsonO.optInt("version"));
                        bean.setDistance(jsonO.optString("distance"));
                        bean.setPrice(jsonO.optInt("price"));
                        bean.setRecommendedTime(jsonO.optString("recommendedTime"));
                        bean.setAddress(jsonO.optString("address"));
                        bean.setLongitude(jsonO.optString("longitude"));
                        bean.setLatitude(jsonO.optString("latitude"));
                        bean.setHeadUrl(jsonO.optString("headUrl"));
                        bean.setRealname(jsonO.optString("realname"));
                        bean.setRecueno(jsonO.optString("recueno"));
                        bean.setGraid(jsonO.optString("graid"));
                        bean.setIsGuarant(jsonO.optInt("isGuarant"));
                        bean.setMobile(jsonO.optString("mobile"));
                        // Fault tags here keep only color and name; no id is set on them.
                        JSONArray repairfault = jsonO.optJSONArray("repairfault");
                        if (null != repairfault && repairfault.length() > 0) {

                            for (int j = 0; j < repairfault.length(); j++) {

                                RepairTypeBean faultBean = new RepairTypeBean();
                                JSONObject faultOBJ = repairfault.optJSONObject(j);
                                faultBean.setColor(faultOBJ.optString("color"));
                                faultBean.setShortName(faultOBJ.optString("name"));
                                bean.getRepairfault().add(faultBean);
                            }
                        }
                        repairOrderBeans.add(bean);
                    }
                }
                // "total" becomes 0 when absent, through optInt, and is passed alongside the list
                // so the view can tell whether more pages exist.
                repairOrderView.setData(repairOrderBeans,json.optInt("total"));


            }

            @Override
            public void onFilure(String msg) {

                // Failure hands the message to the view to display; this request uses no loading
                // indicator, since onStart and onEnd are empty.
                repairOrderView.getDataFailure(msg);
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
