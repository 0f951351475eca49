/*
 * Login pair whose presenter methods take no arguments; the view supplies phone number,
 * verification code, login type and device id through getters and receives the UserBean through
 * LoginSuccess.
 */
package com.bellavan.gskeeper.contract.login;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.UserBean;

public interface LoginContract {
    interface Presenter extends BasePresenter<IView> {
        void sendVerificationCode();
        void login();
    }

    interface IView extends BaseView {
        String getPhoneNumber();
        String getVerificationCode();
        void setBtnState(int cd, boolean b);
        int getLoginType();
        void LoginSuccess(UserBean user);
        long getdeviceId();
    }
}
