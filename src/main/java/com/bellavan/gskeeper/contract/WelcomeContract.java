/*
 * Pairs a token-refresh presenter with a view; refreshToken returns nothing, so the view's outcome
 * methods are refreshTokenSuccess with a TokenBean and tokenExpired.
 */
package com.bellavan.gskeeper.contract;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.TokenBean;

public interface WelcomeContract {
    interface Presenter extends BasePresenter<IView> {
        void refreshToken();
    }

    interface IView extends BaseView {
        void refreshTokenSuccess(TokenBean token);
        void tokenExpired();
    }
}
