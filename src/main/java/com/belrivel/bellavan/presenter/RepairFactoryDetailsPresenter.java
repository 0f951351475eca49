/*
 * Backs the repair-factory details screen: it loads one garage together with its evaluations and
 * can delete an evaluation. getDetailGarage sends the view's garage id and coordinates to the
 * model. It reads "data.garage" into a RepairFactoryDetailsBean and adds one EvaluationBean to it
 * for each entry in "data.evaluates". deleteEvaluate sends the stored uid and token with an
 * evaluation id, then calls DeleteSuccess. Both methods show the loading indicator in onStart and
 * hide it in onFilure and onEnd.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.bean.user.RepairFactoryDetailsBean;
import com.belrivel.bellavan.model.RepairFactoryDetailsModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairFactoryDetailsView;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairFactoryDetailsPresenter extends BaseMvpPresenter<RepairFactoryDetailsView> {


    private RepairFactoryDetailsModel repairFactoryDetailsModel;


    public RepairFactoryDetailsPresenter(RepairFactoryDetailsModel repairFactoryDetailsModel) {

        this.repairFactoryDetailsModel = repairFactoryDetailsModel;
    }


    /**
     * The garage id and the longitude and latitude come from the view; the coordinates are sent
     * with the request, and the response carries a "distance" value.
     */
    public void getDetailGarage() {

        checkViewAttach();
        final RepairFactoryDetailsView repairFactoryDetailsView = getMvpView();
        repairFactoryDetailsModel.getDetailGarage(repairFactoryDetailsView.getGarageId(), repairFactoryDetailsView.getLongitude(), repairFactoryDetailsView.getLatitude(), new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {

                // Both "data" and its nested "garage" must be present, since a null from
                // optJSONObject would make the field reads below throw.
                JSONObject dataObject = object.optJSONObject("data");
                JSONObject garageObject = dataObject.optJSONObject("garage");

                RepairFactoryDetailsBean bean = new RepairFactoryDetailsBean();
                bean.setIsopen(garageObject.optInt("isopen"));
                bean.setCoordinateX(garageObject.optString("coordinateX"));
                bean.setCoordinateY(garageObject.optString("coordinateY"));
                bean.setIsguarantee(garageObject.optInt("isguarantee"));
                bean.setOrdernum(garageObject.optInt("ordernum"));
                bean.setRepairProject(garageObject.optString("repairProject"));
                // optDouble returns NaN when star is missing, so the view receives NaN rather than
                // 0 in that case.
                bean.setStar(garageObject.optDouble("star"));
                bean.setAptitudeImg(garageObject.optString("aptitudeimg"));
                bean.setContacts(garageObject.optString("contacts"));
                bean.setContactnumber(garageObject.optString("contactnumber"));
                bean.setDetailedaddress(garageObject.optString("detailedaddress"));
                bean.setDistance(garageObject.optString("distance"));
                bean.setShopName(garageObject.optString("shopName"));
                bean.setGrade(garageObject.optString("grade"));
                bean.setGraid(garageObject.optString("graid"));
                bean.setMajormodels(garageObject.optString("majormodels"));
                // The evaluation count comes from "data", not from "garage", and is stored as
                // text; a missing count becomes "0".
                bean.setEvaSize(dataObject.optInt("evaSize") + "");

                JSONArray evaluatesArray = dataObject.optJSONArray("evaluates");
                // With a null or empty "evaluates" array the loop is skipped and the bean keeps
                // the evaluation list it was created with; each parsed item is appended through
                // getEvaluationBeans.
                if (evaluatesArray != null && evaluatesArray.length() > 0) {
                    for (int i = 0; i < evaluatesArray.length(); i++) {
                        EvaluationBean bean2 = new EvaluationBean();
                        JSONObject itemObject = evaluatesArray.optJSONObject(i);
                        bean2.setContent(itemObject.optString("content"));
                        bean2.setId(itemObject.optString("id"));
                        bean2.setShopid(itemObject.optString("shopid"));
                        bean2.setEvaluaterid(itemObject.optString("evaluaterid"));
                        bean2.setEvaluatetype(itemObject.optInt("evaluatetype"));
                        bean2.setKeyword(itemObject.optString("keyword"));
                        bean2.setStar(itemObject.optDouble("star"));
                        // The two timestamps are read as longs, and a missing value becomes 0.
                        bean2.setEvadate(itemObject.optLong("evadate"));
                        bean2.setReplytime(itemObject.optLong("replytime"));
                        bean2.setEvatype(itemObject.optInt("evatype"));
                        bean2.setReply(itemObject.optString("reply"));
                        bean2.setShopname(itemObject.optString("shopname"));
                        bean2.setIsAuto(itemObject.optString("isAuto"));
                        bean2.setMobile(itemObject.optString("mobile"));
                        bean2.setHeadurl(itemObject.optString("headurl"));
                        bean2.setNickname(itemObject.optString("nickname"));
                        bean2.setRepairdetals(itemObject.optString("repairdetals"));
                        // Prices are read with optInt, which drops any fraction, so 12.5 becomes
                        // "12"; a missing price becomes "0".
                        bean2.setPrice(itemObject.optInt("price") + "");
                        bean2.setMinPrice(itemObject.optInt("minPrice") + "");
                        bean.getEvaluationBeans().add(bean2);
                    }
                }

                repairFactoryDetailsView.setData(bean);
            }

            @Override
            public void onFilure(String msg) {
                repairFactoryDetailsView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairFactoryDetailsView.hideLoding();
            }

            @Override
            public void onStart() {
                repairFactoryDetailsView.showLoding("正在加载");
            }
        });


    }


    /**
     * Deletes the evaluation with evaluateId on behalf of the stored user and notifies the view
     * through DeleteSuccess; the response body is not read.
     */
    public void deleteEvaluate(String evaluateId) {

        checkViewAttach();
        final RepairFactoryDetailsView repairFactoryDetailsView = getMvpView();
        repairFactoryDetailsModel.deleteEvaluate(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), evaluateId, new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {
                repairFactoryDetailsView.DeleteSuccess();
            }

            @Override
            public void onFilure(String msg) {
                repairFactoryDetailsView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairFactoryDetailsView.hideLoding();
            }

            @Override
            public void onStart() {
                repairFactoryDetailsView.showLoding("正在删除");
            }
        });
    }

}
