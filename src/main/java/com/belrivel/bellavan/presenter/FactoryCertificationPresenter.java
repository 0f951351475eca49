/*
 * Presenter for the garage certification screen, sitting between FactoryCertificationView and
 * FactoryCertificationModel. garageAuth submits the shop form read from the view. upload sends the
 * picked image and passes the returned string back with setImg. getRefereeno loads the saved
 * person and shop records and fills the form through setData. Each method checks that the view is
 * attached, keeps it in a final local so the anonymous CallBack can reach it, and hands the model
 * a CallBack whose hooks drive the view. Where a loading dialog is used, it is shown in onStart
 * and hidden in onFilure and onEnd, and failure messages appear as a short toast.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.repair.FactoryCertificationBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationBean1;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.FactoryCertificationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.FactoryCertificationView;

import org.json.JSONArray;
import org.json.JSONObject;

public class FactoryCertificationPresenter extends BaseMvpPresenter<FactoryCertificationView> {

    /**
     * Model that makes the network calls; it is supplied through the constructor and used by all
     * three methods.
     */
    private FactoryCertificationModel factoryCertificationModel;

    public FactoryCertificationPresenter(FactoryCertificationModel factoryCertificationModel) {
        this.factoryCertificationModel = factoryCertificationModel;
    }

    /**
     * Sends the token and uid from MyApplication.myPreferences, then seventeen form values read
     * from the view at the moment of the call. The view must already hold the shop details, dates,
     * address, coordinates and contact data when this runs.
     */
    public void garageAuth() {
        checkViewAttach();
        final FactoryCertificationView factoryCertificationView = getMvpView();
        factoryCertificationModel.garageAuth(MyApplication.myPreferences.getToken(),
                MyApplication.myPreferences.getUid(),
                factoryCertificationView.getShopname(),
                factoryCertificationView.getMajorproject(),
                factoryCertificationView.getMajormodels(),
                factoryCertificationView.getShopimg(),
                factoryCertificationView.getStarttime(),
                factoryCertificationView.getEndtime(),
                factoryCertificationView.getRefereeno(),
                factoryCertificationView.getProvincename(),
                factoryCertificationView.getCityname(),
                factoryCertificationView.getCountyname(),
                factoryCertificationView.getCitycode(),
                factoryCertificationView.getAdcode(),
                factoryCertificationView.getDetailedaddress(),
                factoryCertificationView.getCoordinatex(),
                factoryCertificationView.getCoordinatey(),
                factoryCertificationView.getMobile(),
                factoryCertificationView.getRealname(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // Success is reported here without hiding the loading dialog; hiding is
                        // left to onEnd and onFilure.
                        factoryCertificationView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        // The dialog is hidden before the server message is toasted, so the
                        // message is not shown behind the loading dialog.
                        factoryCertificationView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        factoryCertificationView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        factoryCertificationView.showLoding("正在上传");
                    }
                });
    }

    /**
     * Uploads the file from getImgFile together with the fixed "webApi/webApi" string, then writes
     * the response's "data" value back with setImg. No loading dialog is shown, because onStart
     * and onEnd do nothing.
     */
    public void upload() {
        checkViewAttach();
        final FactoryCertificationView factoryCertificationView = getMvpView();
        factoryCertificationModel.upload(factoryCertificationView.getImgFile(), "webApi/webApi", new CallBack() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                // optString yields an empty string when "data" is missing, so setImg then receives
                // "" rather than null.
                factoryCertificationView.setImg(data.optString("data"));
            }

            @Override
            public void onFilure(String msg) {
                // Upload failures are only toasted; whatever image the view already had is left
                // unchanged.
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
     * Fetches the whole garage authorisation record for the current token and uid, and rebuilds
     * both beans from it so the screen can show an existing application.
     */
    public void getRefereeno() {
        checkViewAttach();
        final FactoryCertificationView factoryCertificationView = getMvpView();
        factoryCertificationModel.getGarageAuthInfo(MyApplication.myPreferences.getToken(),
                MyApplication.myPreferences.getUid(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // The response carries two objects. personData feeds
                        // RepairCertificationBean1 and repairshopData feeds
                        // FactoryCertificationBean. Both are read directly below, so a successful
                        // response is expected to contain both.
                        JSONObject personData = data.optJSONObject("personData");
                        JSONObject repairshopData = data.optJSONObject("repairshopData");

                        RepairCertificationBean1 repairCertificationBean = new RepairCertificationBean1();
                        FactoryCertificationBean factoryCertificationBean = new FactoryCertificationBean();

                        repairCertificationBean.setRealname(personData.optString("realname"));
                        repairCertificationBean.setReason(personData.optString("reason"));
                        repairCertificationBean.setIdcard(personData.optString("idcard"));
                        // optInt gives 0 when "state" is absent, so a missing state reads the same
                        // as a state of 0.
                        repairCertificationBean.setState(personData.optInt("state"));
                        repairCertificationBean.setImgbehind(personData.optString("imgbehind"));
                        repairCertificationBean.setImgfront(personData.optString("imgfront"));
                        repairCertificationBean.setMobile(personData.optString("mobile"));
                        repairCertificationBean.setRefereeno(personData.optString("refereeno"));

                        // Each shop field is copied with optString, so any absent key becomes ""
                        // in the bean.
                        factoryCertificationBean.setEndtime(repairshopData.optString("endtime"));
                        factoryCertificationBean.setStarttime(repairshopData.optString("starttime"));
                        factoryCertificationBean.setShopname(repairshopData.optString("shopname"));
                        factoryCertificationBean.setCitycode(repairshopData.optString("citycode"));
                        factoryCertificationBean.setContactnumber(repairshopData.optString("contactnumber"));
                        factoryCertificationBean.setDetailedaddress(repairshopData.optString("detailedaddress"));
                        factoryCertificationBean.setProvincename(repairshopData.optString("provincename"));
                        factoryCertificationBean.setCountyname(repairshopData.optString("countyname"));
                        factoryCertificationBean.setAdcode(repairshopData.optString("adcode"));
                        factoryCertificationBean.setCityname(repairshopData.optString("cityname"));
                        factoryCertificationBean.setCoordinatex(repairshopData.optString("coordinatex"));
                        factoryCertificationBean.setCoordinatey(repairshopData.optString("coordinatey"));
                        factoryCertificationBean.setRefereeno(repairshopData.optString("refereeno"));
                        factoryCertificationBean.setShopimg(repairshopData.optString("shopimg"));

                        // The key spelling "modelsLsit" has to match the server exactly.
                        // optJSONArray returns null if the key is missing or is not an array, and
                        // the guard then leaves the list empty.
                        JSONArray modelsLsit = repairshopData.optJSONArray("modelsLsit");
                        if(modelsLsit!=null&&modelsLsit.length()>0){
                            for (int i = 0; i <modelsLsit.length() ; i++) {
                                RepairTypeBean repairTypeBean = new RepairTypeBean();
                                JSONObject object = modelsLsit.optJSONObject(i);
                                // Model items take their label from "name", while project items
                                // below take it from "shortName"; both end up in
                                // RepairTypeBean.shortName. Items are appended to the list
                                // returned by getModelsLsit, so that list must be non-null on a
                                // fresh bean. For example, [{"id":"3","name":"X"}] adds one bean
                                // with id "3" and shortName "X".
                                repairTypeBean.setId(object.optString("id"));
                                repairTypeBean.setShortName(object.optString("name"));
                                factoryCertificationBean.getModelsLsit().add(repairTypeBean);
                            }
                        }

                        JSONArray projectLsit = repairshopData.optJSONArray("projectLsit");
                        if(projectLsit!=null&&projectLsit.length()>0){
                            for (int i = 0; i <projectLsit.length() ; i++) {
                                RepairTypeBean repairTypeBean = new RepairTypeBean();
                                JSONObject object = projectLsit.optJSONObject(i);
                                repairTypeBean.setId(object.optString("id"));
                                repairTypeBean.setShortName(object.optString("shortName"));
                                factoryCertificationBean.getProjectLsit().add(repairTypeBean);
                            }
                        }
                        // The view receives both beans together, only after both lists have been
                        // filled.
                        factoryCertificationView.setData(repairCertificationBean,factoryCertificationBean);
                    }

                    @Override
                    public void onFilure(String msg) {
                        factoryCertificationView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        factoryCertificationView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        factoryCertificationView.showLoding("正在加载");
                    }
                });
    }
}
