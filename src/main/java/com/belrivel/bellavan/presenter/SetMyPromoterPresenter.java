/*
 * Reads and saves the user's referee number through the model. Both calls send the stored user id
 * and user type. Both show a loading text while the request runs, and on failure they toast the
 * message. getReferee passes the number it finds to the view. saveRefereeNo sends the number the
 * view holds and reports Success.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.SetMyPromoterModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.SetMyPromoterView;

import org.json.JSONObject;

/**
 * Presenter for setting the user's promoter (referee) number.
 */
public class SetMyPromoterPresenter extends BaseMvpPresenter<SetMyPromoterView> {

    private SetMyPromoterModel setMyPromoterModel;

    public SetMyPromoterPresenter(SetMyPromoterModel setMyPromoterModel) {
        this.setMyPromoterModel = setMyPromoterModel;
    }

    /**
     * 获取已填写的推荐人编号
     */
    public void getReferee() {
        // Throws when no view is attached, before anything is sent.
        checkViewAttach();
        final SetMyPromoterView setMyPromoterView = getMvpView();
        // The second argument is "0" when getIsUser is true and "1" otherwise.
        setMyPromoterModel.getReferee(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getIsUser() ? "0" : "1", new CallBack() {
            @Override
            public void onStart() {
                setMyPromoterView.showLoding("正在加载");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                // A reply without refereeNo gives the view an empty text.
                setMyPromoterView.getdefRereeNo(jsonObject.optString("refereeNo"));
            }

            @Override
            public void onFilure(String msg) {
                ToastUtils.showShort(msg);
                // hideLoding runs here and again in onEnd, because onEnd follows a failure too.
                setMyPromoterView.hideLoding();
            }

            @Override
            public void onEnd() {
                setMyPromoterView.hideLoding();
            }
        });
    }

    /**
     * 保存推荐人编号
     */
    public void saveRefereeNo() {
        checkViewAttach();
        final SetMyPromoterView setMyPromoterView = getMvpView();
        // Unlike getReferee, this request also carries the stored token. The number is read from
        // the view when the call is made, not when the reply comes.
        setMyPromoterModel.saveRefereeNo(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getIsUser() ? "0" : "1", MyApplication.myPreferences.getToken(), setMyPromoterView.getRefereeNo(), new CallBack() {
            @Override
            public void onStart() {
                setMyPromoterView.showLoding("正在提交");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                // Success is called before onEnd hides the loading text.
                setMyPromoterView.Success();
            }

            @Override
            public void onFilure(String msg) {
                ToastUtils.showShort(msg);
                setMyPromoterView.hideLoding();
            }

            @Override
            public void onEnd() {
                setMyPromoterView.hideLoding();
            }
        });
    }
}
