/*
 * Fetches one page of the garage's completed orders and gives the view the parsed list together
 * with the server's total. The page number and page size come from the view and the user id comes
 * from preferences. Each entry of the response "data" array becomes a CompletedBean: its scalar
 * fields are copied, and its "repairfault" and "repairList" arrays are appended to the bean's own
 * lists. Failures go to the view's getDataFailure, and no loading indicator is used.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.repair.CompletedBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.CompletedModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.CompletedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompletedPresenter extends BaseMvpPresenter<CompletedView> {

    /**
     * Model that performs the list request; it is only assigned in the constructor.
     */
    private CompletedModel completedModel;

    public CompletedPresenter(CompletedModel completedModel) {
        this.completedModel = completedModel;
    }


    /**
     * 车库已完成订单列表
     */
    public void garageCompletedOrderList() {
        checkViewAttach();
        CompletedView subscribeView = getMvpView();

        // The page is turned into text with + "", so page 2 is sent as "2". Only the uid, page and
        // page size are sent.
        completedModel.garageCompletedOrderList(
                MyApplication.myPreferences.getUid(),
                subscribeView.getPage() + "",
                subscribeView.getPageSize(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String msg) {
                        List<CompletedBean> data = new ArrayList<>();

                        // A missing or non-array "data" gives null here, which leaves the list
                        // empty.
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CompletedBean bean = new CompletedBean();
                                JSONObject jb = jsonArray.optJSONObject(i);

                                // optString returns "" for a missing key, so absent text fields
                                // become empty strings rather than null.
                                bean.setVoice(jb.optString("voice"));
                                bean.setVoicetime(jb.optString("voicetime"));
                                bean.setNickname(jb.optString("nickname"));
                                bean.setCarno(jb.optString("carno"));
                                bean.setUserid(jb.optString("userid"));
                                bean.setState(jb.optString("state"));
                                bean.setRecgId(jb.optString("recgId"));
                                // version and isGuarant are read with optInt, which gives 0 when
                                // the key is missing or cannot be converted to a number.
                                bean.setVersion(jb.optInt("version"));
                                bean.setIsGuarant(jb.optInt("isGuarant"));
                                bean.setDistance(jb.optString("distance"));
                                // The price is read as an int and then stored as text. For
                                // example, 25 becomes "25", a missing price becomes "0", and 12.5
                                // is truncated to "12".
                                bean.setPrice(jb.optInt("price") + "");
                                bean.setAddress(jb.optString("address"));
                                bean.setRecommendedTime(jb.optString("recommendedTime"));
                                bean.setGraUserid(jb.optString("graUserid"));
                                bean.setProvince(jb.optString("province"));
                                bean.setLongitude(jb.optString("longitude"));
                                bean.setRealname(jb.optString("realname"));
                                bean.setLatitude(jb.optString("latitude"));
                                bean.setHeadUrl(jb.optString("headUrl"));
                                bean.setRecueno(jb.optString("recueno"));
                                bean.setGraid(jb.optString("graid"));
                                bean.setMobile(jb.optString("mobile"));

                                // Fault tags are appended to the list the bean already holds, so a
                                // new CompletedBean must start with that list in place. Each tag
                                // keeps its color, its id, and its name as the short name.
                                JSONArray repairfaultJsonArray = jb.optJSONArray("repairfault");
                                if (repairfaultJsonArray != null && repairfaultJsonArray.length() > 0) {
                                    for (int j = 0; j < repairfaultJsonArray.length(); j++) {
                                        JSONObject jsonObject2 = repairfaultJsonArray.optJSONObject(j);


                                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                                        repairTypeBean.setColor(jsonObject2.optString("color"));
                                        repairTypeBean.setShortName(jsonObject2.optString("name"));
                                        repairTypeBean.setId(jsonObject2.optString("id"));
                                        bean.getRepairfault().add(repairTypeBean);
                                    }
                                }

                                // Repair items copy the same fields as fault tags plus a price,
                                // which is kept as a string here rather than converted through
                                // optInt.
                                JSONArray repairListJsonArray = jb.optJSONArray("repairList");
                                if (repairListJsonArray != null && repairListJsonArray.length() > 0) {
                                    for (int k = 0; k < repairListJsonArray.length(); k++) {
                                        JSONObject jsonObject2 = repairListJsonArray.optJSONObject(k);

                                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                                        repairTypeBean.setColor(jsonObject2.optString("color"));
                                        repairTypeBean.setShortName(jsonObject2.optString("name"));
                                        repairTypeBean.setId(jsonObject2.optString("id"));
                                        repairTypeBean.setPrice(jsonObject2.optString("price"));
                                        bean.getRepairList().add(repairTypeBean);
                                    }
                                }

                                data.add(bean);
                            }
                        }

                        // total is read from its own key and is 0 when missing, so it can differ
                        // from the number of items parsed for this page.
                        subscribeView.setData(data, jsonObject.optInt("total"));

                    }

                    @Override
                    public void onFilure(String msg) {
                        // Only the message is forwarded; on failure the view is given no list.
                        subscribeView.getDataFailure(msg);
                    }

                    // onEnd and onStart are empty because this request shows no loading indicator.
                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

}
