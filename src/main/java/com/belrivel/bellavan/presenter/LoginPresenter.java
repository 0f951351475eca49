/*
 * Presenter for the login screen. It can request an SMS or voice code, log in with mobile number
 * and code, or log in with WeChat profile data, and it passes the results to LoginView. The code
 * requests drive the view's button through setBtnState: getSms passes true as the second argument
 * and getVoice passes false. Both login calls send the user's location and a push token along with
 * the credentials. Unlike the other presenters here, it also disposes of its model when the view
 * detaches.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.model.LoginModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.LoginView;

import org.json.JSONObject;

public class LoginPresenter extends BaseMvpPresenter<LoginView>{

    private LoginModel loginModel;

    public LoginPresenter(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * Asks for an SMS code for the view's mobile number. setBtnState gets 0 in onStart, 2 in
     * onSuccess, and 1 in onFilure and onEnd, each time with true. Unlike getVoice, this shows no
     * loading dialog.
     */
    public void getSms() {
        checkViewAttach();
        final LoginView loginView = getMvpView();
        loginModel.getSms(loginView.getMobile(), new CallBack() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                // The server message is toasted on success as well as on failure.
                ToastUtils.showShort(msg);
                loginView.setBtnState(2, true);
            }

            @Override
            public void onFilure(String msg) {
                loginView.setBtnState(1, true);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                loginView.setBtnState(1, true);
            }

            @Override
            public void onStart() {
                loginView.setBtnState(0, true);
            }
        });
    }

    /**
     * Same flow as getSms but for a voice code. It passes false as setBtnState's second argument
     * and also shows a loading dialog while the request runs.
     */
    public void getVoice() {
        checkViewAttach();
        final LoginView loginView = getMvpView();
        loginModel.getVoice(loginView.getMobile(), new CallBack() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                ToastUtils.showShort(msg);
                loginView.setBtnState(2, false);
            }

            @Override
            public void onFilure(String msg) {
                loginView.hideLoding();
                loginView.setBtnState(1, false);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                loginView.hideLoding();
                loginView.setBtnState(1, false);
            }

            @Override
            public void onStart() {
                loginView.showLoding("正在获取验证码");
                loginView.setBtnState(0, false);
            }
        });
    }

    /**
     * Sends the mobile number, code, coordinates, address, city and area codes, and the push
     * token. On success the view gets userid, token and nickname from the top level of the
     * response.
     */
    public void login() {
        checkViewAttach();
        final LoginView loginView = getMvpView();
        loginModel.login(loginView.getMobile(),
                loginView.getCode(),
                loginView.getCoordinatex(),
                loginView.getCoordinatey(),
                loginView.getDetailedaddress(),
                loginView.getCitycode(),
                loginView.getAdcode(), loginView.getpushToken(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        ToastUtils.showShort(msg);
                        // The mobile number passed on comes from the view, not from the response,
                        // so it is whatever the user typed.
                        loginView.loginSuccess(data.optString("userid"),
                                data.optString("token"),
                                loginView.getMobile(),
                                data.optString("nickname"));
                    }

                    @Override
                    public void onFilure(String msg) {
                        loginView.hideLoding();
                        // Failures go to loginFilue with the message instead of a toast, so the
                        // view decides how to show them.
                        loginView.loginFilue(msg);
                    }

                    @Override
                    public void onEnd() {
                        loginView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        loginView.showLoding("正在登录");
                    }
                });
    }

    /**
     * WeChat login sends openid, name and head image URL, with the same location fields and push
     * token as login.
     */
    public void saveWxInfo() {
        checkViewAttach();
        final LoginView loginView = getMvpView();
        loginModel.saveWxInfo(loginView.getOpenid(),
                loginView.getName(),
                loginView.getHeadurl(),
                loginView.getCoordinatex(),
                loginView.getCoordinatey(),
                loginView.getDetailedaddress(),
                loginView.getCitycode(),
                loginView.getAdcode(),
                loginView.getpushToken(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject data, String msg) {
                        // Unlike login, the user fields sit in a nested "data" object here, and
                        // the mobile number is taken from the response.
                        JSONObject object = data.optJSONObject("data");
                        loginView.weixinSuccess(
                                object.optString("userid"),
                                object.optString("token"),
                                object.optString("mobile"),
                                object.optString("nickname"));
                    }

                    @Override
                    public void onFilure(String msg) {
                        loginView.hideLoding();
                        // Any failure here, whatever its message, is handed to isNoUser; the
                        // message itself is dropped.
                        loginView.isNoUser();
                    }

                    @Override
                    public void onEnd() {
                        loginView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        loginView.showLoding("正在登录");
                    }
                });
    }

    /**
     * Detaches the view first through the base class, then calls the model's dispose.
     */
    @Override
    public void detachView() {
        super.detachView();
        loginModel.dispose();
    }
}
