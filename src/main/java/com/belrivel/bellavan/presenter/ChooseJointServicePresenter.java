/*
 * Drives a screen that loads a rescue order's parts and then submits a repair confirmation for
 * that order. Both requests take the user id and token from the app's stored preferences and the
 * rescue number from the attached view, pass them to the model with a CallBack, and report back
 * through the view's loading, toast, data and success methods. getOrderParts turns the server's
 * "parts" array into unselected RepairTypeBean items. guarant gathers location, the chosen parts,
 * comments and up to three images from the view, and getEncode64 turns each image path into inline
 * JPEG text.
 */
package com.belrivel.bellavan.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.ChooseJointServiceModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.ChooseJointServiceView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 包件服务
 */

public class ChooseJointServicePresenter extends BaseMvpPresenter<ChooseJointServiceView> {

    /**
     * Model that performs the network calls. It is only assigned in the constructor, so it must be
     * non-null when a presenter is built.
     */
    private ChooseJointServiceModel chooseJointServiceModel;

    public ChooseJointServicePresenter(ChooseJointServiceModel chooseJointServiceModel) {
        this.chooseJointServiceModel = chooseJointServiceModel;
    }

    /**
     * 获取订单部分
     */
    public void getOrderParts() {
        // The attachment check comes before the view is read; the view captured here is the one
        // every callback below reports to.
        checkViewAttach();
        ChooseJointServiceView chooseJointServiceView = getMvpView();

        // The rescue number identifying the order is read from the view when the request is made,
        // not when the response arrives.
        chooseJointServiceModel.getOrderParts(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), chooseJointServiceView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {

                List<RepairTypeBean> data = new ArrayList<>();

                // optJSONArray returns null when "parts" is missing or is not an array, so such a
                // response produces an empty list rather than an exception.
                JSONArray jsonArray = jsonObject.optJSONArray("parts");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RepairTypeBean bean = new RepairTypeBean();
                        JSONObject jb = jsonArray.optJSONObject(i);
                        // Only id and name are copied from each part; name is stored as the short
                        // name.
                        bean.setId(jb.optString("id"));
                        bean.setShortName(jb.optString("name"));

                        // Every part starts unselected, so the view begins with no part chosen.
                        bean.setSelect(false);

                        data.add(bean);

                    }
                }

                // setData is called even when the list is empty, so the view always gets a list on
                // success.
                chooseJointServiceView.setData(data);

            }

            @Override
            public void onFilure(String msg) {
                // On failure the loading indicator is hidden and the server's message is toasted;
                // setData is not called.
                chooseJointServiceView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                // onSuccess does not hide the loading indicator, so on the success path it is
                // hidden only here.
                chooseJointServiceView.hideLoding();
            }

            @Override
            public void onStart() {
                chooseJointServiceView.showLoding("正在加载");
            }
        });
    }

    /**
     * 确认维修
     */
    public void guarant() {
        // The view is read for every field of the request, so the user's location, parts, images
        // and comments must already be set on it.
        checkViewAttach();
        ChooseJointServiceView chooseJointServiceView = getMvpView();

        // An empty image path is sent as "". Any other path is read from disk and sent inline as
        // Base64 text, or as "" if the file cannot be decoded.
        chooseJointServiceModel.guarant(
                MyApplication.myPreferences.getUid(),
                MyApplication.myPreferences.getToken(),
                chooseJointServiceView.getRecueno(),
                chooseJointServiceView.getLongitude(),
                chooseJointServiceView.getLatitude(),
                chooseJointServiceView.getCitycode(),
                chooseJointServiceView.getAdcode(),
                chooseJointServiceView.getProvince(),
                chooseJointServiceView.getAddress(),
                chooseJointServiceView.getErrorparts(),
                chooseJointServiceView.getImageone().isEmpty() ? "" : getEncode64(chooseJointServiceView.getImageone()),
                chooseJointServiceView.getImagetwo().isEmpty() ? "" : getEncode64(chooseJointServiceView.getImagetwo()),
                chooseJointServiceView.getImagethree().isEmpty() ? "" : getEncode64(chooseJointServiceView.getImagethree()),
                chooseJointServiceView.getComments(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String msg) {
                        // Success is reported without hiding the loading indicator; that is left
                        // to onEnd.
                        chooseJointServiceView.Success();
                    }

                    @Override
                    public void onFilure(String msg) {
                        chooseJointServiceView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        chooseJointServiceView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        chooseJointServiceView.showLoding("正在提交");
                    }
                });
    }

    /**
     * 获取编码64
     */
    public static String getEncode64(String path) {
        // decodeFile returns null when the path cannot be read or decoded as an image, and that
        // case becomes an empty string.
        Bitmap myBitmap = BitmapFactory.decodeFile(path);
        if (myBitmap == null) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The image is re-encoded as JPEG at quality 100, so a PNG source is also sent as JPEG,
        // and the byte count follows the full decoded bitmap rather than the original file size.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // The bitmap is recycled as soon as its bytes are in the stream, which frees its pixel
        // memory; it must not be used after this line.
        myBitmap.recycle();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT pads with '=' and inserts a line break every 76 output characters, so the
        // server receives multi-line text. For example, 3 bytes become 4 characters and 4 bytes
        // become 8 characters ending in "==".
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
