/*
 * Loads profile data for the two kinds of account and uploads a new profile image. mine and
 * myGarage both read the data object of the response into a UserMineBean1 and pass it to the same
 * setData. myGarage also fills garage fields such as the name, the garage id and the VIP, auth and
 * guarantee flags. updMemberInfo uploads the file at the path the view reports and hands the new
 * image URL back to the view. Uid and token come from MyApplication.myPreferences, and failures of
 * the two profile loads are ignored.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.UserMineBean1;
import com.belrivel.bellavan.model.MineModel1;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MineView1;

import java.io.File;

import org.json.JSONObject;

public class MinePresenter1 extends BaseMvpPresenter<MineView1>{

    private MineModel1 mMineModel1;

    public MinePresenter1(MineModel1 mMineModel1) {
        this.mMineModel1 = mMineModel1;
    }

    public void mine() {
        checkViewAttach();
        // 对应的View
        final MineView1 lMineView1 = getMvpView();

        // uid is passed before token here and in myGarage.
        mMineModel1.mine(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                // Fields sit inside a nested data object; optInt yields 0 for a missing numeric
                // key, so a missing balance or state reads as 0.
                JSONObject data = jsonObject.optJSONObject("data");
                UserMineBean1 bean = new UserMineBean1();
                bean.setAvilablebalance(data.optInt("avilablebalance"));
                bean.setNickname(data.optString("nickname"));
                bean.setState(data.optInt("state"));
                bean.setCustomerPhone(data.optString("customerPhone"));
                bean.setHeadurl(data.optString("headurl"));
                // hasReferee is kept as a string, not as a boolean.
                bean.setHasReferee(data.optString("hasReferee"));

                lMineView1.setData(bean);
            }

            // A failed load leaves the view unchanged and shows no toast.
            @Override
            public void onFilure(String msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void myGarage() {
        checkViewAttach();
        // 对应的View
        final MineView1 lMineView1 = getMvpView();

        mMineModel1.myGarage(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                // This reads the same data object into the same bean type as mine(), so the two
                // results differ only in which fields get filled.
                JSONObject data = jsonObject.optJSONObject("data");
                UserMineBean1 bean = new UserMineBean1();
                bean.setAvilablebalance(data.optInt("avilablebalance"));
                bean.setNickname(data.optString("nickname"));
                bean.setState(data.optInt("state"));
                bean.setCustomerPhone(data.optString("customerPhone"));
                bean.setHeadurl(data.optString("headurl"));
                bean.setIsVip(data.optString("isVip"));
                bean.setIsAuth(data.optString("isAuth"));
                bean.setGraName(data.optString("graName"));
                bean.setGarageId(data.optString("garageId"));
                // evaluateAccount is read as an int, giving 0 when the key is absent.
                bean.setEvaluateAccount(data.optInt("evaluateAccount"));
                bean.setHasReferee(data.optString("hasReferee"));
                bean.setIsGuarant(data.optString("isGuarant"));

                lMineView1.setData(bean);
            }

            @Override
            public void onFilure(String msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }


    public void updMemberInfo() {

        checkViewAttach();
        final MineView1 lMineView1 = getMvpView();

        // Token comes before uid in this call, the reverse of mine and myGarage; the File wraps
        // whatever path getFilePath returns.
        mMineModel1.updMemberInfo(MyApplication.myPreferences.getToken(), MyApplication.myPreferences.getUid(), new File(lMineView1.getFilePath()), new CallBack() {
            @Override
            public void onStart() {

                lMineView1.showLoding("正在上传图片");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {

                // The uploaded image's URL is taken from the top-level imgUrl key.
                lMineView1.uploadSuccess(jsonObject.optString("imgUrl"));
            }

            @Override
            public void onFilure(String msg) {

                lMineView1.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                lMineView1.hideLoding();
            }
        });


    }

}
