/*
 * Handles the two-part certification screen: it uploads an identity image and loads the combined
 * person and repair-shop certification data. getRefereeno reads the "personData" and
 * "repairshopData" objects from one response and copies them field by field into a
 * RepairCertificationBean1 and a FactoryCertificationBean. Both beans are then delivered together
 * through a single setData call. Both methods call checkViewAttach first and keep the view in a
 * final local for their callbacks.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.repair.FactoryCertificationBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationBean1;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairCertificationModel1;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairCertificationView1;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairCertificationPresenter1 extends BaseMvpPresenter<RepairCertificationView1> {

    private RepairCertificationModel1 mRepairCertificationModel1;

    public RepairCertificationPresenter1(RepairCertificationModel1 repairCertificationModel1) {
        this.mRepairCertificationModel1 = repairCertificationModel1;
    }

    //上传图片
    public void upload() {
        checkViewAttach();
        final RepairCertificationView1 lRepairCertificationView1 = getMvpView();
        mRepairCertificationModel1.upload(lRepairCertificationView1.getImgFile(), "person", new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {
                lRepairCertificationView1.setImg(object.optString("data"));
            }

            @Override
            public void onFilure(String msg) {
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
     * Requests the garage certification info for the stored token and uid, then builds a person
     * bean and a shop bean from it for the view.
     */
    public void getRefereeno() {
        checkViewAttach();
        final RepairCertificationView1 lRepairCertificationView1 = getMvpView();
        mRepairCertificationModel1.getGarageAuthInfo(MyApplication.myPreferences.getToken(), MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {

                // Both objects must be present: optJSONObject returns null for a missing key, and
                // the optString calls below would then throw.
                JSONObject personObject = object.optJSONObject("personData");
                JSONObject repairObject = object.optJSONObject("repairshopData");

                RepairCertificationBean1 bean = new RepairCertificationBean1();
                FactoryCertificationBean bean1 = new FactoryCertificationBean();
                // optString yields an empty string for any missing field and optInt yields 0, so
                // absent values reach the beans as "" or 0 rather than null.
                bean.setRealname(personObject.optString("realname"));
                bean.setReason(personObject.optString("reason"));
                bean.setIdcard(personObject.optString("idcard"));
                bean.setState(personObject.optInt("state"));
                bean.setImgbehind(personObject.optString("imgbehind"));
                bean.setImgfront(personObject.optString("imgfront"));
                bean.setMobile(personObject.optString("mobile"));

                bean1.setEndtime(repairObject.optString("endtime"));
                bean1.setStarttime(repairObject.optString("starttime"));
                bean1.setShopname(repairObject.optString("shopname"));
                bean1.setCitycode(repairObject.optString("citycode"));
                bean1.setContactnumber(repairObject.optString("contactnumber"));
                bean1.setDetailedaddress(repairObject.optString("detailedaddress"));
                bean1.setProvincename(repairObject.optString("provincename"));
                bean1.setCountyname(repairObject.optString("countyname"));
                bean1.setAdcode(repairObject.optString("adcode"));
                bean1.setCityname(repairObject.optString("cityname"));
                bean1.setCoordinatex(repairObject.optString("coordinatex"));
                bean1.setCoordinatey(repairObject.optString("coordinatey"));
                bean1.setRefereeno(repairObject.optString("refereeno"));
                bean1.setShopimg(repairObject.optString("shopimg"));

                // The key is read exactly as spelled, "modelsLsit", and it has to match the
                // response.
                JSONArray modelsLsitArray = repairObject.optJSONArray("modelsLsit");

                // A missing or empty array skips the loop, leaving the model list on the bean as
                // it was created; each item is appended through getModelsLsit, so that getter has
                // to return a mutable list.
                if (modelsLsitArray != null && modelsLsitArray.length() > 0) {
                    for (int i = 0; i < modelsLsitArray.length(); i++) {
                        RepairTypeBean typeBean = new RepairTypeBean();
                        JSONObject itemObject = modelsLsitArray.optJSONObject(i);
                        typeBean.setId(itemObject.optString("id"));
                        // Model items carry their label under "name", while project items below
                        // use "shortName"; both end up in the shortName field of RepairTypeBean.
                        typeBean.setShortName(itemObject.optString("name"));
                        bean1.getModelsLsit().add(typeBean);
                    }
                }

                JSONArray projectLsitArray = repairObject.optJSONArray("projectLsit");

                if (projectLsitArray != null && projectLsitArray.length() > 0) {
                    for (int i = 0; i < projectLsitArray.length(); i++) {
                        RepairTypeBean typeBean = new RepairTypeBean();
                        JSONObject itemObject = projectLsitArray.optJSONObject(i);
                        typeBean.setId(itemObject.optString("id"));
                        typeBean.setShortName(itemObject.optString("shortName"));
                        bean1.getProjectLsit().add(typeBean);
                    }
                }
                // The person bean and the shop bean are delivered together in one call, so the
                // view receives them only after both have been filled.
                lRepairCertificationView1.setData(bean, bean1);
            }

            @Override
            public void onFilure(String msg) {
                lRepairCertificationView1.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                lRepairCertificationView1.hideLoding();
            }

            @Override
            public void onStart() {
                lRepairCertificationView1.showLoding("正在加载");
            }
        });
    }
}
