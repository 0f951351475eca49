/*
 * Drives the repair-shop certification form: it loads any existing audit record, fills the
 * car-type and project pickers, uploads a shop image and submits the finished form. Model-backed
 * requests go through RepairCertificationModel with a CallBack that shows the loading indicator in
 * onStart and hides it in onFilure and onEnd. Form submission and image upload skip the model and
 * post straight through xUtils, so they show no loading indicator and only toast or log. Every
 * public method except updateFile and getEncode64 calls checkViewAttach before it reads the view.
 * Each method stores the view in a final local, and that local is what its callbacks use.
 */
package com.belrivel.bellavan.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.ImageBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.repair.RequestSubmitAuditBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryCarTypeBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryProjectBean;
import com.belrivel.bellavan.model.RepairCertificationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairCertificationView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RepairCertificationPresenter extends BaseMvpPresenter<RepairCertificationView> {

    /**
     * Supplied through the constructor and used for the audit-info, car-type and project requests;
     * the submit and upload requests do not use it.
     */
    private RepairCertificationModel mRepairCertificationModel;

    public RepairCertificationPresenter(RepairCertificationModel repairCertificationModel) {
        mRepairCertificationModel = repairCertificationModel;
    }


    /**
     * Fetches the current certification record and passes it to the view as a
     * RepairCertificationInfoBean; the response must contain a "result" object, because
     * optJSONObject returns null when it is absent and the toString call would then throw.
     */
    public void getRepairAuditinfo() {
        checkViewAttach();
        final RepairCertificationView lRepairCertificationView = getMvpView();
        mRepairCertificationModel.getRepairAuditinfo(new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {
                // CallBack delivers an org.json object, so "result" is turned back into text and
                // reparsed by fastjson before fastjson maps it onto the bean.
                RepairCertificationInfoBean bean = JSON.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(object.optJSONObject("result").toString()), RepairCertificationInfoBean.class);
                lRepairCertificationView.setCertificationInfo(bean);
            }

            @Override
            public void onFilure(String msg) {
                // The loading indicator is hidden in both onFilure and onEnd, so it is dismissed
                // whichever of the two the model calls.
                lRepairCertificationView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                lRepairCertificationView.hideLoding();
            }

            @Override
            public void onStart() {
                lRepairCertificationView.showLoding("正在加载");
            }
        });
    }

    /**
     * Reads every form field from the view into a RequestSubmitAuditBean, serialises it to JSON
     * and posts it with the stored token; on a 200 code the view is told through authSuccess.
     */
    public void submitRepairAuditInfo() {
        checkViewAttach();
        final RepairCertificationView lRepairCertificationView = getMvpView();
        final RequestSubmitAuditBean bean = new RequestSubmitAuditBean();
        bean.setAdcode(lRepairCertificationView.getAdcode());
        bean.setAddress(lRepairCertificationView.getDetailedaddress());
        bean.setCityCode(lRepairCertificationView.getCitycode());
        bean.setCityName(lRepairCertificationView.getCityname());
        bean.setContacts(lRepairCertificationView.getName());
        bean.setContactTel(lRepairCertificationView.getMobile());
        bean.setCoordinateX(lRepairCertificationView.getCoordinatex());
        bean.setCoordinateY(lRepairCertificationView.getCoordinatey());
        bean.setDistrictCode(lRepairCertificationView.getAdcode());
        bean.setDistrictName(lRepairCertificationView.getCountyname());
        bean.setEndTime(lRepairCertificationView.getEndtime());
        bean.setGarageImg(lRepairCertificationView.getRepairImg());
        bean.setGarageName(lRepairCertificationView.getRepairName());
        bean.setId(lRepairCertificationView.id());
        bean.setMajorModels(lRepairCertificationView.getMajorCarTypeIds());
        bean.setMajorProject(lRepairCertificationView.getMajorProjectIds());
        bean.setProvinceName(lRepairCertificationView.getProvincename());
        bean.setRefereeNo(lRepairCertificationView.getRefereeno());
        bean.setRescueRange(lRepairCertificationView.rescueRange());
        bean.setStartTime(lRepairCertificationView.getStarttime());
        // fastjson serialises the bean through its getters, so the property names in the body come
        // from RequestSubmitAuditBean.
        String json = JSON.toJSONString(bean);
        // When the view reports status 0, the "id" key is removed from the body. For example,
        // {"id":"7","garageName":"A"} is sent as {"garageName":"A"}. For any other status the id
        // from the view stays in the body.
        if (lRepairCertificationView.status() == 0){
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json);
            jsonObject.remove("id");
            json = JSON.toJSONString(jsonObject);
        }
        RequestParams params = new RequestParams();
        params.setUri(Conn.REPAIR_SUBMIT_INFO);
        // The token comes from the app-wide preferences object; the body is sent as raw JSON text
        // rather than as form parameters.
        params.setHeader("Authorization", MyApplication.myPreferences.getToken());
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // getString turns a numeric code into text, so a response of {"code":200} gives
                // "200" and passes the check below just as {"code":"200"} does.
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(result);
                String code = object.getString("code");
                String message = object.getString("message");
                if ("200".equals(code)) {
                    ToastUtils.showShort("已提交认证，请等待审核");
                    lRepairCertificationView.authSuccess();
                } else {
                    ToastUtils.showShort(message);
                }

            }

            // This request never shows the loading dialog, so the end callback only logs.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // EventBus.TAG serves only as the log tag here.
                Log.i(EventBus.TAG, "onFilure: ");
                ToastUtils.showShort("提交失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i(EventBus.TAG, "onCancelled: ");
            }

            @Override
            public void onFinished() {
                Log.i(EventBus.TAG, "onFinished: ");
            }
        });


    }

    /**
     * Loads the list of car types for the picker and passes it to queryCarType on the view;
     * "result" must be a JSON array.
     */
    public void queryCarType() {
        checkViewAttach();
        final RepairCertificationView lRepairCertificationView = getMvpView();
        mRepairCertificationModel.queryCarType(new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {
                // The anonymous TypeReference keeps the generic element type, so fastjson builds
                // ResponseQueryCarTypeBean items instead of untyped maps.
                List<ResponseQueryCarTypeBean> list =
                        JSON.parseObject(object.optJSONArray("result").toString(), new TypeReference<List<ResponseQueryCarTypeBean>>() {
                        });
                lRepairCertificationView.queryCarType(list);
            }

            @Override
            public void onFilure(String msg) {
                lRepairCertificationView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                lRepairCertificationView.hideLoding();
            }

            @Override
            public void onStart() {
                lRepairCertificationView.showLoding("正在加载车型");
            }
        });
    }

    /**
     * Loads the list of repair projects and passes it to queryProject on the view.
     */
    public void queryProject() {
        checkViewAttach();
        final RepairCertificationView lRepairCertificationView = getMvpView();
        mRepairCertificationModel.queryProject(new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {
                // The org.json array is printed, parsed into a fastjson array, printed again and
                // finally mapped with parseArray onto ResponseQueryProjectBean elements.
                List<ResponseQueryProjectBean> list = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.parseArray(object.optJSONArray("result").toString()).toJSONString(), ResponseQueryProjectBean.class);
                lRepairCertificationView.queryProject(list);
            }

            @Override
            public void onFilure(String msg) {
                lRepairCertificationView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                lRepairCertificationView.hideLoding();
            }

            @Override
            public void onStart() {
                lRepairCertificationView.showLoding("正在加载车型");

            }
        });
    }

    /**
     * Uploads the file at path as the multipart part "file" and, when the Gson-parsed response has
     * code 200, gives its result to setImg; any other code shows the server message.
     */
    public void updateFile(String path) {
        final RepairCertificationView lRepairCertificationView = getMvpView();
        RequestParams params = new RequestParams();
        params.setUri("http://gateway.example/opc/auth/uploadFile");
        params.setMultipart(true);
        params.addBodyParameter("file", new File(path));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("======result==", result);
                ImageBean bean = new Gson().fromJson(result, ImageBean.class);
                // Here the code is compared as an int from ImageBean, unlike the string comparison
                // used for the form submission.
                if (200 == bean.getCode() ){
                    lRepairCertificationView.setImg(bean.getResult());
                }else {
                    ToastUtils.showShort(bean.getMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i(EventBus.TAG, "onFilure: ");
                ToastUtils.showShort("图片上传失败，请重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i(EventBus.TAG, "onCancelled: ");
            }

            @Override
            public void onFinished() {
                Log.i(EventBus.TAG, "onFinished: ");
            }
        });
    }

    /**
     * Reads the image at path, re-encodes it as JPEG at full quality and returns the bytes as
     * Base64 text; the path must point to an image that BitmapFactory can decode, since a null
     * bitmap would make compress throw.
     */
    public static String getEncode64(String path) {
        String imgBase64;
        Bitmap btp = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        btp.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 压缩成jpg格式，质量为100
        // The JPEG bytes are already in baos, so the bitmap's pixel memory can be released before
        // the encoding step.
        btp.recycle();
        byte[] bytes = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output; callers that need a single line
        // would have to strip them or use NO_WRAP.
        imgBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        return imgBase64;
    }
}
