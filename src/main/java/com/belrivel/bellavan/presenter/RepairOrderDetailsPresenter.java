/*
 * Loads one rescue work order for a repair shop and builds a single RepairOrderDetailsBean for
 * RepairOrderDetailsView. The order number and garage id come from the view. The callback copies
 * scalar fields from "orderInfo" and fills four lists from arrays inside it. A fifth list, the
 * evaluations, comes from the top level of the reply. Loading is shown at start and hidden on end
 * and on failure, and the finished bean is passed to setData.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.bean.repair.AssureTypeBean;
import com.belrivel.bellavan.bean.repair.RepairOrderDetailsBean;
import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairOrderDetailsModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairOrderDetailsView;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairOrderDetailsPresenter extends BaseMvpPresenter<RepairOrderDetailsView> {

    /**
     * Model given at construction and used for the one request this presenter makes.
     */
    private RepairOrderDetailsModel repairOrderDetailsModel;

    public RepairOrderDetailsPresenter(RepairOrderDetailsModel model) {

        repairOrderDetailsModel = model;

    }

    //救援工单详情
    public void garageOrderDetail (){

        checkViewAttach();

        final RepairOrderDetailsView repairOrderDetailsView = getMvpView();

        // The request is keyed by the view's rescue order number and garage id.
        repairOrderDetailsModel.garageOrderDetail(repairOrderDetailsView.getRecueno(), repairOrderDetailsView.getGarageId(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                RepairOrderDetailsBean bean = new RepairOrderDetailsBean();
                // Every order field comes from the nested "orderInfo" object; absent int fields
                // such as price, version or guarantday fall back to 0 through optInt.
                JSONObject jsonObject = json.optJSONObject("orderInfo");
                bean.setVoice(jsonObject.optString("voice"));
                bean.setVoicetime(jsonObject.optString("voicetime"));
                bean.setCarno(jsonObject.optString("carno"));
                bean.setVersion(jsonObject.optInt("version"));
                bean.setDistance(jsonObject.optString("distance"));
                bean.setLongitude(jsonObject.optString("longitude"));
                bean.setHeadUrl(jsonObject.optString("headUrl"));
                bean.setIsGuarant(jsonObject.optInt("isGuarant"));
                bean.setStatus(jsonObject.optString("status"));
                bean.setNickname(jsonObject.optString("nickname"));
                bean.setRecgId(jsonObject.optString("recgId"));
                bean.setPrice(jsonObject.optInt("price"));
                bean.setAddress(jsonObject.optString("address"));
                bean.setRecommendedTime(jsonObject.optString("recommendedTime"));
                bean.setGuarantday(jsonObject.optInt("guarantday"));
                bean.setLatitude(jsonObject.optString("latitude"));
                bean.setRecueno(jsonObject.optString("recueno"));
                bean.setHelptime(jsonObject.optString("helptime"));
                bean.setGraid(jsonObject.optString("graid"));
                bean.setComments(jsonObject.optString("comments"));
                bean.setMobile(jsonObject.optString("mobile"));
                bean.setIsguarantee(jsonObject.optInt("isguarantee"));


                // Fault tags keep the server's "name" as their short name and are appended to the
                // bean's own repairfault list.
                JSONArray repairfault = jsonObject.optJSONArray("repairfault");
                if (null != repairfault && repairfault.length() > 0) {

                    for (int i = 0; i < repairfault.length(); i++) {

                        RepairTypeBean faultBean = new RepairTypeBean();
                        JSONObject faultOBJ = repairfault.optJSONObject(i);
                        faultBean.setId(faultOBJ.optString("id"));
                        faultBean.setColor(faultOBJ.optString("color"));
                        faultBean.setShortName(faultOBJ.optString("name"));
                        bean.getRepairfault().add(faultBean);

                    }

                }

                // Repair items are read like faults but also carry a price stored as text. For
                // example, price 150 becomes "150", and an absent price becomes "0".
                JSONArray repairList = jsonObject.optJSONArray("repairList");
                if (null != repairList && repairList.length() > 0) {

                    for (int i = 0; i < repairList.length(); i++) {

                        RepairTypeBean faultBean = new RepairTypeBean();
                        JSONObject faultOBJ = repairList.optJSONObject(i);
                        faultBean.setId(faultOBJ.optString("id"));
                        faultBean.setColor(faultOBJ.optString("color"));
                        faultBean.setShortName(faultOBJ.optString("name"));
                        faultBean.setPrice(faultOBJ.optInt("price")+"");
                        bean.getRepairList().add(faultBean);

                    }

                }

                // Parts use their own bean type, with "partsid" stored as the id and "partsno" as
                // the parts number.
                JSONArray repairparts = jsonObject.optJSONArray("repairparts");
                if (null != repairparts && repairparts.length() > 0) {

                    for (int i = 0; i < repairparts.length(); i++) {

                        AssureTypeBean assureTypeBean = new AssureTypeBean();
                        JSONObject faultOBJ = repairparts.optJSONObject(i);
                        assureTypeBean.setId(faultOBJ.optString("partsid"));
                        assureTypeBean.setPartsNo(faultOBJ.optString("partsno"));
                        assureTypeBean.setPartsname(faultOBJ.optString("partsname"));
                        bean.getRepairparts().add(assureTypeBean);

                    }

                }

                // Image entries are plain strings, added in array order.
                JSONArray imgList = jsonObject.optJSONArray("imgList");
                if (null != imgList && imgList.length() > 0) {

                    for (int i = 0; i < imgList.length(); i++) {


                        String imgUrl = imgList.optString(i);
                        bean.getImgList().add(imgUrl);

                    }

                }

                // Evaluations are read from the top-level reply, not from "orderInfo".
                JSONArray evaluates = json.optJSONArray("evaluates");
                if (null != evaluates && evaluates.length() > 0) {

                    for (int i = 0; i < evaluates.length(); i++) {

                        EvaluationBean evaluationBean = new EvaluationBean();
                        JSONObject jsonObject1 = evaluates.optJSONObject(i);

                        evaluationBean.setEvaluaterid(jsonObject1.optString("evaluaterid"));
                        evaluationBean.setNickname(jsonObject1.optString("nickname"));
                        evaluationBean.setKeyword(jsonObject1.optString("keyword"));
                        // star uses optDouble, while the two time fields use optLong and fall back
                        // to 0 when absent.
                        evaluationBean.setStar(jsonObject1.optDouble("star"));
                        evaluationBean.setId(jsonObject1.optString("id"));
                        evaluationBean.setContent(jsonObject1.optString("content"));
                        evaluationBean.setShopid(jsonObject1.optString("shopid"));
                        evaluationBean.setEvaluatetype(jsonObject1.optInt("evaluatetype"));
                        evaluationBean.setEvadate(jsonObject1.optLong("evadate"));
                        evaluationBean.setReplytime(jsonObject1.optLong("replytime"));
                        evaluationBean.setHeadurl(jsonObject1.optString("headurl"));
                        evaluationBean.setEvatype(jsonObject1.optInt("evatype"));
                        evaluationBean.setReply(jsonObject1.optString("reply"));
                        evaluationBean.setShopname(jsonObject1.optString("shopname"));
                        evaluationBean.setRepairdetals(jsonObject1.optString("repairdetals"));
                        // price and minPrice are stored as the text of their int values, as with
                        // repair items, so an absent value becomes "0".
                        evaluationBean.setPrice(jsonObject1.optInt("price")+"");
                        evaluationBean.setMinPrice(jsonObject1.optInt("minPrice")+"");
                        bean.getEvaluationBeans().add(evaluationBean);

                    }

                }

                // The bean is delivered even when every array was absent, leaving those lists as
                // the bean created them.
                repairOrderDetailsView.setData(bean);


            }

            @Override
            public void onFilure(String msg) {

                // Failure hides loading and shows the message as a toast; setData is not called.
                repairOrderDetailsView.hideLoding();

                ToastUtils.showShort(msg);

            }

            @Override
            public void onEnd() {

                repairOrderDetailsView.hideLoding();

            }

            @Override
            public void onStart() {

                repairOrderDetailsView.showLoding("正在加载");
            }
        });

    }

}
