/*
 * Drives the phone-number login screen: it reads the device id, phone number, code and login type
 * from the bound view and sends them through DataHelper. On success it stores the returned tokens
 * and then fetches the user profile before reporting back. It also requests an SMS code and moves
 * the view's button through numbered states as that request starts, succeeds, fails or ends. Each
 * request is composed with MyRxUtils.toMain and registered through addSubscribe.
 */
package com.bellavan.gskeeper.presenter.login;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.Login;
import com.bellavan.gskeeper.bean.UserBean;
import com.bellavan.gskeeper.contract.login.LoginContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends BaseMvpPresenter<LoginContract.IView> implements LoginContract.Presenter {


    /**
     * Resolved from the application component when the presenter is built, so that component must
     * be available before the factory creates a presenter.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    LoginPresenter(){

    }

    @Override
    public void login() {
        addSubscribe(dataHelper.loginCode(baseView.getdeviceId(),baseView.getPhoneNumber(),baseView.getVerificationCode(),baseView.getLoginType())
                .compose(MyRxUtils.<HttpResult<Login>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<Login>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<Login> loginHttpResult) {

                        // Only code 200 continues; any other code shows the server message as a
                        // short toast and stops there.
                        if(loginHttpResult.getCode() == 200){
                            // Access token, refresh token and timestamp are all saved before the
                            // user-info request is issued, so that request starts only after the
                            // new values are in preferences.
                            MyApplication.mBasePreferences.setAccess_token(loginHttpResult.getData().getAccess_token());
                            MyApplication.mBasePreferences.setRefresh_token(loginHttpResult.getData().getRefresh_token());
                            MyApplication.mBasePreferences.setTimestamp(loginHttpResult.getData().getTimestamp());
                            addSubscribe(dataHelper.getUserInfo().compose(MyRxUtils.<HttpResult<UserBean>>toMain(Schedulers.io())).subscribeWith(
                                    new MySubscriber<HttpResult<UserBean>>(baseView,true) {
                                        @Override
                                        public void onNext(HttpResult<UserBean> userBeanHttpResult) {
                                            // A non-200 user-info response ends the flow silently:
                                            // the tokens stay stored but LoginSuccess is not
                                            // called.
                                            if(userBeanHttpResult.getCode() == 200){
                                                baseView.LoginSuccess(userBeanHttpResult.getData());
                                            }

                                        }
                                    }
                            ));
                        }else{
                            ToastUtils.showShort(loginHttpResult.getMessage());
                        }


                    }
                })
        );
    }

    @Override
    public void sendVerificationCode() {
        addSubscribe(dataHelper.getSms(baseView.getdeviceId(),baseView.getPhoneNumber()).compose(MyRxUtils.<HttpResult<Boolean>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<Boolean>>(baseView,true) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // State 0 is set before the request runs; for a call that emits one 200
                        // response and then completes, the view sees 0, then 2 from onNext, then 1
                        // from onComplete.
                        baseView.setBtnState(0,true);
                    }

                    @Override
                    public void onNext(HttpResult<Boolean> booleanHttpResult) {
                        if(booleanHttpResult.getCode() == 200){
                            baseView.setBtnState(2,true);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors also end in state 1, so both ways the stream can end leave the
                        // button in the same state.
                        baseView.setBtnState(1,true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        baseView.setBtnState(1,true);
                    }
                }));
    }


}
