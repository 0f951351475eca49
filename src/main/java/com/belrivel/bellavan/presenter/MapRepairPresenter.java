/*
 * Presenter for the map of repair garages. getGarage sends the map's position, the search text,
 * and the city and area codes. It then turns the returned list into RescueBean objects, each with
 * its own list of repair projects, and hands them to the view through getData. A loading dialog is
 * shown in onStart and hidden in onFilure and onEnd, and failures are toasted.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.model.MapRepairModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MapRepairView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapRepairPresenter extends BaseMvpPresenter<MapRepairView> {

    private MapRepairModel mapRepairModel;

    public MapRepairPresenter(MapRepairModel mapRepairModel) {
        this.mapRepairModel = mapRepairModel;
    }

    public void getGarage() {
        checkViewAttach();
        final MapRepairView mapRepairView = getMvpView();
        // The request inputs are written to the error log before the call, each labelled with the
        // getter it came from.
        Log.e("getLongitude",mapRepairView.getLongitude());
        Log.e("getLatitude",mapRepairView.getLatitude());
        Log.e("getSearchName",mapRepairView.getSearchName()+"555");
        Log.e("getCitycode",mapRepairView.getCitycode()+"ddd");
        Log.e("getAdcode",mapRepairView.getAdcode()+"aaa");
        mapRepairModel.getMaplist(mapRepairView.getLongitude(),
                mapRepairView.getLatitude(),
                mapRepairView.getSearchName(),
                mapRepairView.getCitycode(),
                mapRepairView.getAdcode(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // A missing or empty "data" array still leads to a getData call with an
                        // empty list, so the view gets a result either way.
                        List<RescueBean> list = new ArrayList<>();
                        JSONArray array = data.optJSONArray("data");
                        if(array!=null&&array.length()>0){
                            for (int i = 0; i <array.length() ; i++) {
                                RescueBean rescueBean = new RescueBean();
                                JSONObject object = array.optJSONObject(i);
                                // isopen, isguarantee and ordernum are read with optInt, so absent
                                // values become 0.
                                rescueBean.setIsopen(object.optInt("isopen"));
                                rescueBean.setCoordinateX(object.optString("coordinateX"));
                                rescueBean.setCoordinateY(object.optString("coordinateY"));
                                rescueBean.setIsguarantee(object.optInt("isguarantee"));
                                rescueBean.setOrdernum(object.optInt("ordernum"));
                                // Each garage's repairProject entries become RepairTypeBean
                                // objects carrying color, an id from "majorid", and shortName.
                                // They are appended to that garage's own getRepairProject list,
                                // which must be non-null on a new RescueBean. For example, two
                                // entries add two beans to that garage only.
                                JSONArray repairProject = object.optJSONArray("repairProject");
                                if(repairProject!=null&&repairProject.length()>0){
                                    for (int j = 0; j <repairProject.length() ; j++) {
                                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                                        JSONObject object1 = repairProject.optJSONObject(j);
                                        repairTypeBean.setColor(object1.optString("color"));
                                        repairTypeBean.setId(object1.optString("majorid"));
                                        repairTypeBean.setShortName(object1.optString("shortName"));
                                        rescueBean.getRepairProject().add(repairTypeBean);
                                    }
                                }
                                // optDouble returns NaN when "star" is absent, so the view's
                                // rating display may receive NaN.
                                rescueBean.setStar(object.optDouble("star"));
                                rescueBean.setContacts(object.optString("contacts"));
                                rescueBean.setMinute(object.optString("minute"));
                                // The garage's id is read from the "graid" key.
                                rescueBean.setId(object.optString("graid"));
                                rescueBean.setContactnumber(object.optString("contactnumber"));
                                rescueBean.setDetailedaddress(object.optString("detailedaddress"));
                                rescueBean.setDistance(object.optString("distance"));
                                rescueBean.setShopName(object.optString("shopName"));
                                rescueBean.setGrade(object.optString("grade"));
                                rescueBean.setMajormodels(object.optString("majormodels"));
                                list.add(rescueBean);
                            }
                        }
                        // Despite its name, getData is where the view receives the parsed list.
                        mapRepairView.getData(list);
                    }

                    @Override
                    public void onFilure(String msg) {
                        mapRepairView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        mapRepairView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        mapRepairView.showLoding("正在加载数据");
                    }
                });
    }
}
