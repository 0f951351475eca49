/*
 * Loads a page of the logged-in user's bill history and builds a two-level structure: one
 * BillBean1 per month, each holding its entries as BillListBean objects. The user id comes from
 * the app-wide preferences and the paging values come from BillView. The parsed months go to
 * setData together with the response's "total", and failures are forwarded to getDataFailure.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.BillBean1;
import com.belrivel.bellavan.model.BillModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.BillView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillPresenter extends BaseMvpPresenter<BillView> {

    private BillModel billModel;

    public BillPresenter(BillModel billModel) {
        this.billModel = billModel;
    }


    public void myBill(){
        checkViewAttach();
        final BillView billView = getMvpView();
        // The page number is sent as a String built by concatenating it with an empty string; the
        // page size is passed as the view returns it.
        billModel.myBill(MyApplication.myPreferences.getUid(), billView.getPage()+"",
                billView.getPageSize(), new CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(JSONObject obj, String msg) {
                        // Months are appended in the order the server returns them, and each
                        // month's entries keep their order as well.
                        List<BillBean1> billList = new ArrayList<>();
                        JSONArray data = obj.optJSONArray("data");
                        if (data!=null && data.length()>0){
                            for (int i=0;i<data.length();i++){
                                JSONObject jsonObject = data.optJSONObject(i);
                                BillBean1 billBean = new BillBean1();
                                billBean.setMonthStr(jsonObject.optString("monthStr"));
                                // expenditure and income use optDouble, so a missing key gives NaN
                                // rather than 0.
                                billBean.setExpenditure(jsonObject.optDouble("expenditure"));
                                billBean.setIncome(jsonObject.optDouble("income"));
                                JSONArray billListobj = jsonObject.optJSONArray("billList");
                                // A month with no "billList" array, or an empty one, is still
                                // added to billList, just with no entries appended.
                                if (billListobj!=null && billListobj.length()>0){
                                    for (int j=0;j<billListobj.length();j++){
                                        JSONObject optJSONObject = billListobj.optJSONObject(j);
                                        BillBean1.BillListBean billListBean =new BillBean1.BillListBean();
                                        billListBean.setDealTime(optJSONObject.optString("dealTime"));
                                        billListBean.setBillType(optJSONObject.optString("billType"));
                                        billListBean.setMemberid(optJSONObject.optString("memberid"));
                                        billListBean.setNickname(optJSONObject.optString("nickname"));
                                        billListBean.setGoodsInstructions(optJSONObject.optString("goodsInstructions"));
                                        billListBean.setType(optJSONObject.optInt("type"));
                                        billListBean.setHeadurl(optJSONObject.optString("headurl"));
                                        billListBean.setApplyStatus(optJSONObject.optString("applyStatus"));
                                        // The key here is "Optime" with an upper-case O, unlike
                                        // the other camel-case keys. org.json keys are
                                        // case-sensitive, so it must match the server's spelling
                                        // exactly.
                                        billListBean.setOptime(optJSONObject.optString("Optime"));
                                        billListBean.setUsername(optJSONObject.optString("username"));
                                        billListBean.setPayType(optJSONObject.optString("payType"));
                                        billListBean.setPrice(optJSONObject.optDouble("price"));
                                        billListBean.setRecueno(optJSONObject.optString("recueno"));
                                        billListBean.setBillname(optJSONObject.optString("billname"));
                                        // Entries are added through the list that getBillList
                                        // returns, so that list must accept add for the month to
                                        // collect its entries.
                                        billBean.getBillList().add(billListBean);
                                    }
                                }
                                billList.add(billBean);
                            }
                        }
                        // total is read from the top level of the response and passed on
                        // unchanged; a missing key gives 0.
                        billView.setData(billList,obj.optInt("total"));
                    }

                    @Override
                    public void onFilure(String e) {
                        billView.getDataFailure(e);
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

}
