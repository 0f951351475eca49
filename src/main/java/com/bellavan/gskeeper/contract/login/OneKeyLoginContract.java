/*
 * Single-step login pair: login takes no arguments, the view supplies phone number and device id,
 * and the resulting UserBean arrives through LoginSuccess.
 */
package com.bellavan.gskeeper.contract.login;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.UserBean;

public interface OneKeyLoginContract {
    interface Presenter extends BasePresenter<IView> {
        void login();
    }

    interface IView extends BaseView {
        String getPhoneNumber();
        void LoginSuccess(UserBean user);
        long getdeviceId();
    }
}
