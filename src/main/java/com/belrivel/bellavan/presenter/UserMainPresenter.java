/*
 * Runs two checks for the driver's home, and each reads the stored user id from
 * MyApplication.myPreferences. checkUserIdMatchToken sends that id with the token and maps the
 * reply's data to verificationSuccess or verificationFailed. getUnfinishOrder maps the reply to
 * getOrder or noOrder, and a failed request also counts as no order. Start and end events are
 * ignored.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.UserMainModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.UserMainView;

import org.json.JSONObject;

/**
 * Presenter for the driver's home: checks that the stored token still belongs to the user and
 * looks for an order that is not finished yet.
 */
public class UserMainPresenter extends BaseMvpPresenter<UserMainView> {

    private UserMainModel mUserMainModel;

    public UserMainPresenter(UserMainModel userMainModel) {

        mUserMainModel = userMainModel;

    }

    /**
     *    验证userId和token是否匹配
     */
    public void checkUserIdMatchToken() {

        checkViewAttach();

        final UserMainView userMainView = getMvpView();
        mUserMainModel.checkUserIdMatchToken(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                String data = json.optString("data");
                // Only data equal to "3" passes. Any other value goes to verificationFailed, and
                // so does a missing one, which optString turns into an empty text.
                if (data.equals("3")) {
                    userMainView.verificationSuccess();
                } else {
                    userMainView.verificationFailed();
                }

            }

            @Override
            public void onFilure(String msg) {

                // A failed request only shows its message. Neither verification result is
                // reported, so the screen keeps its current state.
                ToastUtils.showShort(msg);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });

    }

    /**
     *    查询未完成的订单
     */
    public void getUnfinishOrder() {

        checkViewAttach();

        final UserMainView userMainView = getMvpView();
        mUserMainModel.getUnfinishOrder(MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                // data holds the open order: its number, the seconds it has been waiting and its
                // state. Without it there is no open order.
                JSONObject data = json.optJSONObject("data");
                // An open order needs a non-empty recueno; a data object without one is treated
                // like no data.
                if (null == data || data.optString("recueno").isEmpty()) {
                    userMainView.noOrder();
                } else {
                    // optInt gives 0 for a time or state that is missing or not a number.
                    userMainView.getOrder(data.optString("recueno"), data.optInt("time"), data.optInt("state"));
                }

            }

            @Override
            public void onFilure(String msg) {

                // A failed request is reported just like an empty reply.
                userMainView.noOrder();

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });

    }

}
