/*
 * Drives the repair shop's main screen. Each public method reads its inputs from the attached
 * RepairMainView, starts one network call, and writes the result back to that view from the
 * callback. Most calls go through RepairMainModel with a CallBack that delivers an org.json
 * JSONObject. getWaitOrderList instead posts directly with xUtils and parses the reply with
 * fastjson. The only state kept is the model from the constructor, and each call holds the view in
 * a final local, so a callback writes to the view that was attached when the request started.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.repair.RequestWaitOrderBean;
import com.belrivel.bellavan.bean.repair.ResponseWaitOrderBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.model.RepairMainModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairMainView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RepairMainPresenter extends BaseMvpPresenter<RepairMainView> {

    /**
     * Model supplied at construction; every method except getWaitOrderList sends its request
     * through it.
     */
    private RepairMainModel mRepairMainModel;

    public RepairMainPresenter(RepairMainModel model) {

        mRepairMainModel = model;

    }

    /**
     * 获取维修商列表
     *
     */
    public void getGarage() {

        // Runs before getMvpView in each public method here, so the view is always checked before
        // any request is built from it.
        checkViewAttach();

        // Held in a final local so the anonymous callback below can reach the same view instance
        // after the request returns.
        final RepairMainView lRepairMainView = getMvpView();
        // Logs the same five view values that are passed to getMaplist below, with short suffixes
        // appended to three of them.
        Log.e("getLongitude",lRepairMainView.getLongitude());
        Log.e("getLatitude",lRepairMainView.getLatitude());
        Log.e("getSearchName",lRepairMainView.getSearchName()+"555");
        Log.e("getCitycode",lRepairMainView.getCitycode()+"ddd");
        Log.e("getAdcode",lRepairMainView.getAdcode()+"aaa");


        // The query is the view's longitude, latitude, search text, city code and area code,
        // passed in that order.
        mRepairMainModel.getMaplist(lRepairMainView.getLongitude(), lRepairMainView.getLatitude(),
                lRepairMainView.getSearchName(), lRepairMainView.getCitycode(), lRepairMainView.getAdcode(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {

                        // Starts empty and is handed to getData even when "data" is absent or
                        // empty, so the view receives an empty list rather than nothing.
                        List<RescueBean> rescueBeans = new ArrayList<>();

                        JSONArray datas = json.optJSONArray("data");
                        if (null != datas && datas.length() > 0) {

                            for (int i = 0; i < datas.length(); i++) {
                                RescueBean rescueBean = new RescueBean();
                                JSONObject jsonO = datas.optJSONObject(i);
                                // Numeric fields use optInt, so an absent "isopen", "isguarantee"
                                // or "ordernum" arrives as 0, while coordinates stay strings.
                                rescueBean.setIsopen(jsonO.optInt("isopen"));
                                rescueBean.setCoordinateX(jsonO.optString("coordinateX"));
                                rescueBean.setCoordinateY(jsonO.optString("coordinateY"));
                                rescueBean.setIsguarantee(jsonO.optInt("isguarantee"));
                                rescueBean.setOrdernum(jsonO.optInt("ordernum"));

                                // Each shop's "repairProject" entries become RepairTypeBeans. The
                                // server's "majorid" is stored as the bean id, and each entry is
                                // appended to the list the RescueBean already holds.
                                JSONArray repairProject = jsonO.optJSONArray("repairProject");
                                if (repairProject != null && repairProject.length() > 0) {
                                    for (int j = 0; j < repairProject.length(); j++) {
                                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                                        JSONObject object = repairProject.optJSONObject(j);
                                        repairTypeBean.setColor(object.optString("color"));
                                        repairTypeBean.setId(object.optString("majorid"));
                                        repairTypeBean.setShortName(object.optString("shortName"));
                                        rescueBean.getRepairProject().add(repairTypeBean);
                                    }

                                }

                                // optDouble gives NaN when "star" is absent, unlike the int
                                // fields, which fall back to 0.
                                rescueBean.setStar(jsonO.optDouble("star"));
                                rescueBean.setContacts(jsonO.optString("contacts"));
                                rescueBean.setMinute(jsonO.optString("minute"));
                                // The shop id is taken from the "graid" key.
                                rescueBean.setId(jsonO.optString("graid"));
                                rescueBean.setContactnumber(jsonO.optString("contactnumber"));
                                rescueBean.setDetailedaddress(jsonO.optString("detailedaddress"));
                                rescueBean.setDistance(jsonO.optString("distance"));
                                rescueBean.setShopName(jsonO.optString("shopName"));
                                rescueBean.setGrade(jsonO.optString("grade"));
                                rescueBean.setMajormodels(jsonO.optString("majormodels"));
                                rescueBeans.add(rescueBean);
                            }
                        }
                        // The loading indicator is not hidden here; onEnd does that.
                        lRepairMainView.getData(rescueBeans);
                    }

                    @Override
                    public void onFilure(String msg) {


                        // Hides loading on failure as well as in onEnd; apart from that, the view
                        // is not told the list failed.
                        lRepairMainView.hideLoding();

                        Log.i("AmapNaviPage", "onFilure: "+ msg);
                    }

                    @Override
                    public void onEnd() {

                        lRepairMainView.hideLoding();

                    }

                    @Override
                    public void onStart() {

                        // Showing the loading text is the only view change made when the request
                        // starts.
                        lRepairMainView.showLoding("正在加载数据");
                    }
                });

    }

    //获取维修商开业或休息
    public void getRestState () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // Takes no input from the view; the model builds this request on its own.
        mRepairMainModel.getRestState(new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                // "result" is read as a string and reparsed with fastjson before auditStatus is
                // taken out. For example, a result of {"auditStatus":1} leads to restState(1).
                String res = json.optString("result");
                com.alibaba.fastjson.JSONObject object1 = com.alibaba.fastjson.JSONObject.parseObject(res);
                int  auditStatus = object1.getInteger("auditStatus");

                lRepairMainView.restState(auditStatus);

            }

            // Failure and the start and end hooks only log, so the view keeps whatever rest state
            // it already had.
            @Override
            public void onFilure(String msg) {

                Log.i("AmapNaviPage", "onFilure: "+ msg);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });

    }

    //维修商接单开关
    public void toRepairRestOrOpen (int b) {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // b is passed to the model unchanged; the view only learns whether the switch succeeded,
        // through a true or false flag.
        mRepairMainModel.toRepairRestOrOpen(b, new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                lRepairMainView.toRepairRestOrOpenSuccessed(true);

            }

            @Override
            public void onFilure(String msg) {

                lRepairMainView.toRepairRestOrOpenSuccessed(false);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });

    }

    /**
     * 获取待处理工单列表
     *
     */
    public void getWaitOrderList () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // The request body holds only the page number and page size taken from the view,
        // serialized to JSON by fastjson.
        RequestWaitOrderBean bean = new RequestWaitOrderBean();
        bean.setPageNum(lRepairMainView.getPageNum());
        bean.setPageSize(lRepairMainView.getPageSize());
        String s = JSON.toJSONString(bean);
        RequestParams params = new RequestParams();
        params.setUri(Conn.WAIT_ORDER);
        // Sends the token stored in the app preferences as the Authorization header.
        params.setHeader("Authorization", MyApplication.myPreferences.getToken());
        params.setBodyContent(s);
        // Posts with xUtils directly rather than through the model, so the reply arrives here as
        // the raw body string, not as the CallBack's JSONObject.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String body) {

                com.alibaba.fastjson.JSONObject jsonO = com.alibaba.fastjson.JSONObject.parseObject(body);
                String code = jsonO.getString("code");
                String message = jsonO.getString("message");
                // code is compared as text. For example, a body of
                // {"code":200,"result":{"records":[...]}} reads code as "200", parses "result"
                // into ResponseWaitOrderBean, and passes its records to setWaitOrderList.
                if ("200".equals(code)) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsonO.getString("result"));
                    ResponseWaitOrderBean responseWaitOrderBeans = JSON.toJavaObject(jsonObject, ResponseWaitOrderBean.class);
                    lRepairMainView.setWaitOrderList(responseWaitOrderBeans.getRecords());
                }else {
                    // Any other code shows the server's message as a short toast and leaves the
                    // view's list untouched.
                    ToastUtils.showShort(message);
                }
            }

            // Errors, cancellation and completion are only logged, under EventBus's tag constant;
            // this request neither shows nor clears any loading state.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                Log.i(EventBus.TAG, "onFilure: ");

            }

            @Override
            public void onCancelled(CancelledException cex) {

                Log.i(EventBus.TAG, "onCancelled: ");

            }

            @Override
            public void onFinished() {

                Log.i(EventBus.TAG, "onFinished: ");

            }
        });

    }


    //接单
    public void takeOrder () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // The order acted on is the one returned by the view's id(), as in confirmDoneOrder,
        // ignoreOrder and refuseOrder.
        mRepairMainModel.takeOrder(lRepairMainView.id(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                lRepairMainView.takeOrderSuccessed();

            }

            // Failure is only logged, so the view hears nothing when taking the order fails; the
            // three order actions below behave the same way.
            @Override
            public void onFilure(String msg) {

                Log.i("AmapNaviPage", "onFilure: "+ msg);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });



    }

    //确认完工
    public void confirmDoneOrder () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // On success the view is told through confirmDoneOrderSuccessed, with no data from the
        // reply.
        mRepairMainModel.confirmDoneOrder(lRepairMainView.id(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                lRepairMainView.confirmDoneOrderSuccessed();

            }

            @Override
            public void onFilure(String msg) {

                Log.i("AmapNaviPage", "onFilure: "+ msg);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });



    }


    //忽略订单
    public void ignoreOrder () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // Same flow as takeOrder; success calls ignoreOrderSuccessed.
        mRepairMainModel.ignoreOrder(lRepairMainView.id(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                lRepairMainView.ignoreOrderSuccessed();

            }

            @Override
            public void onFilure(String msg) {

                Log.i("AmapNaviPage", "onFilure: "+ msg);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });



    }

    //拒绝订单
    public void refuseOrder () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        // Same flow again; success calls refuseOrderSuccessed.
        mRepairMainModel.refuseOrder(lRepairMainView.id(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                lRepairMainView.refuseOrderSuccessed();

            }

            @Override
            public void onFilure(String msg) {

                Log.i("AmapNaviPage", "onFilure: "+ msg);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });



    }

    //获取维修商认证信息
    public void getRepairAuditinfo () {

        checkViewAttach();

        final RepairMainView lRepairMainView = getMvpView();

        mRepairMainModel.getRepairAuditinfo(new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                // optJSONObject returns null when "result" is absent or is not an object, and that
                // case is reported as certification status 0.
                JSONObject result = json.optJSONObject("result");
                if (result == null) {
                    lRepairMainView.setCertificationStatus(0);
                    return;
                }
                // Converts the org.json object to text and reparses it with fastjson so it can be
                // bound to RepairCertificationInfoBean.
                String res = result.toString();
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(res);
                RepairCertificationInfoBean repairCertificationInfoBean = JSON.toJavaObject(jsonObject, RepairCertificationInfoBean.class);
                // The bean reaches the view before the status. The status is the bean's
                // auditStatus string parsed to an integer, so "2" becomes 2.
                lRepairMainView.setCertificationInfo(repairCertificationInfoBean);
                lRepairMainView.setCertificationStatus(Integer.valueOf(repairCertificationInfoBean.getAuditStatus()));

            }

            @Override
            public void onFilure(String msg) {

                Log.i("AmapNaviPage", "onFilure: "+ msg);

                // A failed request also reports status 0, the same value used when the result is
                // absent.
                lRepairMainView.setCertificationStatus(0);

            }

            @Override
            public void onEnd() {

                Log.i("AmapNaviPage", "onEnd: ");

            }

            @Override
            public void onStart() {

                Log.i("AmapNaviPage", "onStart: ");

            }
        });

    }

}
