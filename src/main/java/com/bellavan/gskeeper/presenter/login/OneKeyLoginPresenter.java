/*
 * Performs a one-key login using only the device id and phone number from the view, with no
 * verification code or login type. A 200 response has its access token, refresh token and
 * timestamp saved to preferences, then the user profile is fetched and handed to LoginSuccess. Any
 * other login code is shown as a toast.
 */
package com.bellavan.gskeeper.presenter.login;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.Login;
import com.bellavan.gskeeper.bean.UserBean;
import com.bellavan.gskeeper.contract.login.OneKeyLoginContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OneKeyLoginPresenter extends BaseMvpPresenter<OneKeyLoginContract.IView> implements OneKeyLoginContract.Presenter {

    /**
     * Taken from the application component at construction, so the component has to exist before
     * this presenter is created.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();


    @Inject
    OneKeyLoginPresenter() {

    }

    @Override
    public void login() {
        addSubscribe(dataHelper.loginOneKey(baseView.getdeviceId(), baseView.getPhoneNumber()).compose(MyRxUtils.<HttpResult<Login>>toMain(Schedulers.io())).subscribeWith(
                new MySubscriber<HttpResult<Login>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<Login> loginHttpResult) {
                        if (loginHttpResult.getCode() == 200) {
                            // The three values are stored before getUserInfo is subscribed, so the
                            // nested request begins only after the preferences hold the new
                            // tokens.
                            MyApplication.mBasePreferences.setAccess_token(loginHttpResult.getData().getAccess_token());
                            MyApplication.mBasePreferences.setRefresh_token(loginHttpResult.getData().getRefresh_token());
                            MyApplication.mBasePreferences.setTimestamp(loginHttpResult.getData().getTimestamp());
                            addSubscribe(dataHelper.getUserInfo().compose(MyRxUtils.<HttpResult<UserBean>>toMain(Schedulers.io())).subscribeWith(
                                    new MySubscriber<HttpResult<UserBean>>(baseView, true) {
                                        @Override
                                        public void onNext(HttpResult<UserBean> userBeanHttpResult) {
                                            // If the profile call returns a code other than 200,
                                            // nothing is reported to the view even though the
                                            // tokens were already saved.
                                            if (userBeanHttpResult.getCode() == 200) {
                                                baseView.LoginSuccess(userBeanHttpResult.getData());
                                            }

                                        }
                                    }
                            ));
                        } else {
                            ToastUtils.showShort(loginHttpResult.getMessage());
                        }
                    }
                }
        ));
    }
}
