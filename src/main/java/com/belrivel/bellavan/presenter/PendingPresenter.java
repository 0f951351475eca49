/*
 * Drives the garage's pending-order screen through three requests to PendingModel, each using the
 * current user id from MyApplication.myPreferences. garageProcessingOrderList builds the
 * PendingBean rows plus an optional ActivityBean. takingOrder and refuseOrder act on the row the
 * view reports through getPosition: they read that row's recueno (and, for taking, its version)
 * and tell the view which position succeeded. Taking and refusing show a loader in onStart and
 * clear it in onEnd or onFilure; the list request shows none.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.ActivityBean;
import com.belrivel.bellavan.bean.repair.PendingBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.PendingModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.PendingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PendingPresenter extends BaseMvpPresenter<PendingView> {
    private PendingModel pendingModel;
    public PendingPresenter(PendingModel pendingModel){
        this.pendingModel=pendingModel;
    }

    public void garageProcessingOrderList(){
        checkViewAttach();
        final PendingView pendingView=getMvpView();
        pendingModel.garageProcessingOrderList(MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                // setData is called on every success, even with an empty list when data is missing
                // or empty.
                List<PendingBean> pendingBeans=new ArrayList<>();
                JSONArray dataArray=o.optJSONArray("data");
                if(dataArray!=null&&dataArray.length()>0){
                    for(int i=0;i<dataArray.length();i++){
                        PendingBean pendingBean=new PendingBean();
                        JSONObject dataObject=dataArray.optJSONObject(i);
                        pendingBean.setVoice(dataObject.optString("voice"));
                        pendingBean.setNickname(dataObject.optString("nickname"));
                        pendingBean.setCarno(dataObject.optString("carno"));
                        pendingBean.setUserid(dataObject.optString("userid"));
                        pendingBean.setState(dataObject.optString("state"));
                        // Fault tags come from repairfault; each entry's name goes into shortName
                        // so the same RepairTypeBean used elsewhere can hold it.
                        JSONArray repairArray=dataObject.optJSONArray("repairfault");
                        if(repairArray!=null&&repairArray.length()>0){
                            for(int k=0;k<repairArray.length();k++){
                                RepairTypeBean lRepairTypeBeans=new RepairTypeBean();
                                JSONObject jsonObject=repairArray.optJSONObject(k);
                                lRepairTypeBeans.setColor(jsonObject.optString("color"));
                                lRepairTypeBeans.setId(jsonObject.optString("id"));
                                lRepairTypeBeans.setShortName(jsonObject.optString("name"));
                                pendingBean.getRepairTypeBeans().add(lRepairTypeBeans);
                            }
                        }
                        pendingBean.setFault(dataObject.optString("fault"));
                        pendingBean.setCity(dataObject.optString("city"));
                        // countdownTime is read as a long, and version and isguarantee as ints,
                        // each 0 when absent; price goes through optDouble, which gives NaN when
                        // absent.
                        pendingBean.setCountdownTime(dataObject.optLong("countdownTime"));
                        pendingBean.setDistance(dataObject.optString("distance"));
                        pendingBean.setAddress(dataObject.optString("address"));
                        pendingBean.setCounty(dataObject.optString("county"));
                        pendingBean.setRecommendedTime(dataObject.optString("recommendedTime"));
                        pendingBean.setGraUserid(dataObject.optString("graUserid"));
                        pendingBean.setProvince(dataObject.optString("province"));
                        pendingBean.setLongitude(dataObject.optString("longitude"));
                        pendingBean.setRealname(dataObject.optString("realname"));
                        pendingBean.setLatitude(dataObject.optString("latitude"));
                        pendingBean.setHeadUrl(dataObject.optString("headUrl"));
                        pendingBean.setRecueno(dataObject.optString("recueno"));
                        pendingBean.setGraid(dataObject.optString("graid"));
                        pendingBean.setComments(dataObject.optString("comments"));
                        pendingBean.setMobile(dataObject.optString("mobile"));
                        pendingBean.setVoicetime(dataObject.optString("voicetime"));
                        pendingBean.setVersion(dataObject.optInt("version"));
                        pendingBean.setRecgId(dataObject.optString("recgId"));
                        pendingBean.setPrice(dataObject.optDouble("price"));
                        pendingBean.setIsguarantee(dataObject.optInt("isguarantee"));
                        JSONArray imgList=dataObject.optJSONArray("imgList");
                        if(imgList!=null&&imgList.length()>0){
                            for(int j=0;j<imgList.length();j++){
                                // Each image entry is joined onto Conn.Service by plain string
                                // concatenation, so an entry p becomes Conn.Service followed by p.
                                pendingBean.getPhoto().add(Conn.Service+imgList.optString(j));
                            }
                        }
                        pendingBeans.add(pendingBean);
                    }
                }
                ActivityBean activityBean=null;
                JSONObject activeObject=o.optJSONObject("active");
                // The activity is built only when active exists and has a non-empty activeId;
                // otherwise setData receives null in place of an ActivityBean.
                if(activeObject!=null&&!activeObject.optString("activeId").isEmpty()){
                    activityBean=new ActivityBean();
                    activityBean.setActiveId(activeObject.optString("activeId"));
                    activityBean.setActiveimg(activeObject.optString("activeimg"));
                    activityBean.setUrl(activeObject.optString("url"));
                }
                pendingView.setData(pendingBeans,activityBean);

            }

            @Override
            public void onFilure(String error) {
                // The error text is passed to the view rather than shown as a toast here.
                pendingView.getDataFailure(error);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void takingOrder(){
        checkViewAttach();
        final PendingView pendingView=getMvpView();
        // Both logs read the same row that the request below uses, logged at error level under the
        // pendingView tag.
        Log.e("pendingView",pendingView.getVersion(pendingView.getPosition()));
        Log.e("pendingView",pendingView.getRecueno(pendingView.getPosition()));
        // Arguments go in the order version, uid, token, recueno, with version and recueno taken
        // from the row at getPosition.
        pendingModel.takingOrder(pendingView.getVersion(pendingView.getPosition()), MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getToken(),
                pendingView.getRecueno(pendingView.getPosition()), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject o, String msg) {
                        // getPosition is read again when the response arrives, so takeOrderSuccess
                        // gets the position current at that moment, not necessarily the one the
                        // request was built from.
                        pendingView.takeOrderSuccess(pendingView.getPosition());
                    }

                    @Override
                    public void onFilure(String error) {
                        // Both onFilure and onEnd call hideLoding, so the loader is cleared
                        // whichever one is reached; the error is shown as a short toast.
                        pendingView.hideLoding();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onEnd() {
                        pendingView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        pendingView.showLoding("正在接单");
                    }
                });
    }

    public void refuseOrder(){
        checkViewAttach();
        final PendingView pendingView=getMvpView();
        // Refusing sends only the uid and the row's recueno, with no token or version; the
        // position is read again in onSuccess as in takingOrder.
        pendingModel.refuseOrder(MyApplication.myPreferences.getUid(),pendingView.getRecueno(pendingView.getPosition()), new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                pendingView.refuseOrderSuccess(pendingView.getPosition());
            }

            @Override
            public void onFilure(String error) {
                pendingView.hideLoding();
                ToastUtils.showShort(error);
            }

            @Override
            public void onEnd() {
                pendingView.hideLoding();
            }

            @Override
            public void onStart() {
                pendingView.showLoding("正在拒单");
            }
        });
    }
}
