/*
 * Presenter for the rescue request form. getMajorRepair loads the list of repair faults to choose
 * from. order sends the filled form, with up to three photos as Base64 text. While either request
 * runs, the loading dialog is up and the submit button is disabled through setbtOnClick(false);
 * onFilure and onEnd hide the dialog and enable the button again. getEncode64 is static and turns
 * an image file path into a JPEG-encoded Base64 string.
 */
package com.belrivel.bellavan.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.FillInformationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.FillInformationView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FillInformationPresenter extends BaseMvpPresenter<FillInformationView> {

    private FillInformationModel fillInformationModel;

    public FillInformationPresenter(FillInformationModel fillInformationModel) {
        this.fillInformationModel = fillInformationModel;
    }

    /**
     * Calls the model's getRepairFault and turns each element of the "data" array into a
     * RepairTypeBean with select set to false, so every option starts unchecked. When the array is
     * missing or empty, the view still gets an empty list.
     */
    public void getMajorRepair() {
        checkViewAttach();
        final FillInformationView fillInformationView = getMvpView();
        fillInformationModel.getRepairFault(new CallBack() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                List<RepairTypeBean> list = new ArrayList<>();

                JSONArray array = data.optJSONArray("data");
                if(array!=null&&array.length()>0){
                    for (int i = 0; i <array.length() ; i++) {
                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                        JSONObject object = array.optJSONObject(i);
                        repairTypeBean.setId(object.optString("id"));
                        repairTypeBean.setSelect(false);
                        // The display text comes from the "name" key and is stored as shortName.
                        repairTypeBean.setShortName(object.optString("name"));
                        list.add(repairTypeBean);
                    }
                }
                fillInformationView.setData(list);
            }

            @Override
            public void onFilure(String msg) {
                fillInformationView.hideLoding();
                ToastUtils.showShort(msg);
                fillInformationView.setbtOnClick(true);
            }

            @Override
            public void onEnd() {
                fillInformationView.hideLoding();
                fillInformationView.setbtOnClick(true);
            }

            @Override
            public void onStart() {
                fillInformationView.showLoding("正在加载");
                fillInformationView.setbtOnClick(false);
            }
        });
    }

    public void order() {
        checkViewAttach();
        final FillInformationView fillInformationView = getMvpView();
        // Token and uid come from preferences, and the form values come from the view. Each photo
        // is encoded only when its path is non-empty; an empty path sends "", so getEncode64 never
        // receives an empty path. The encoding happens while the arguments are built, before the
        // model is called. For example, with imageone "/a.jpg" and the other two paths empty, only
        // the first photo argument carries Base64 text. isEmpty is called on each path, so the
        // getters must not return null.
        fillInformationModel.order(MyApplication.myPreferences.getToken(),
                MyApplication.myPreferences.getUid(),
                fillInformationView.getMobile(),
                fillInformationView.getCarNum(),
                fillInformationView.getLongitude(),
                fillInformationView.getLatitude(),
                fillInformationView.getCitycode(),
                fillInformationView.getAdcode(),
                fillInformationView.getProvince(),
                fillInformationView.getFault(),
                fillInformationView.getImageone().isEmpty()?"":getEncode64(fillInformationView.getImageone()),
                fillInformationView.getImagetwo().isEmpty()?"":getEncode64(fillInformationView.getImagetwo()),
                fillInformationView.getImagethree().isEmpty()?"":getEncode64(fillInformationView.getImagethree()),
                fillInformationView.getComments(),
                fillInformationView.getFile(),
                fillInformationView.getShopid(),
                fillInformationView.getAddress(),
                fillInformationView.getVoicetime(),
                new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // The server signals the outcome in the "data" field. "0" leads to Success
                        // with the "recueNo" value. Anything else, including a missing field that
                        // optString turns into "", calls noRealname.
                        if (data.optString("data").equals("0")) {
                            fillInformationView.Success(data.optString("recueNo"));
                        } else {
                            fillInformationView.noRealname();
                        }
                    }

                    @Override
                    public void onFilure(String msg) {
                        fillInformationView.hideLoding();
                        ToastUtils.showShort(msg);
                        fillInformationView.setbtOnClick(true);
                    }

                    @Override
                    public void onEnd() {
                        fillInformationView.hideLoding();
                        fillInformationView.setbtOnClick(true);
                    }

                    @Override
                    public void onStart() {
                        fillInformationView.showLoding("正在发起救援");
                        fillInformationView.setbtOnClick(false);
                    }
                });
    }

    /**
     * Decodes the file at path, recompresses it as JPEG at full quality and returns the bytes as
     * Base64. The result of decodeFile is used directly, so the file must decode to a bitmap.
     * Base64.DEFAULT also inserts line breaks into long output.
     */
    public static String getEncode64(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();//新建字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片，根据百分比压缩，这里100可修改，然后把数据写入bos这个数组输出流里，这样bos就是新的图片
        // recycle frees the bitmap's pixels right away. The JPEG bytes are already in bos, so the
        // encoding below no longer needs the bitmap.
        bitmap.recycle();
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);//base64转码，DEFAULT代表普通的Base64编码。bos.toByteArray()的意思是将数组输出流里的数据全部获取到。
    }
}
