/*
 * Refreshes the login token on the welcome screen and gives the view either the new token or an
 * expired-session signal. refreshToken reads both stored tokens, calls DataHelper and subscribes
 * through MySubscriber. onNext handles a code-200 reply, and onError sends HTTP failures to the
 * expired-session path.
 */
package com.bellavan.gskeeper.presenter;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.TokenBean;
import com.bellavan.gskeeper.contract.WelcomeContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class WelcomePresenter extends BaseMvpPresenter<WelcomeContract.IView> implements WelcomeContract.Presenter {

    @Inject
    WelcomePresenter() {
    }

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Override
    public void refreshToken() {
        // The stored access token is sent without its first seven characters, so it must be at
        // least seven characters long or substring throws before any request is made.
        addSubscribe(dataHelper.refreshToken(MyApplication.mBasePreferences.getAccess_token().substring(7),
                MyApplication.mBasePreferences.getRefresh_token()).compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<TokenBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<TokenBean> tokenBeanHttpResult) {
                        // A reply with any code other than 200 is dropped, and the view gets
                        // neither a token nor an error.
                        if (tokenBeanHttpResult.getCode() == 200) {
                            baseView.refreshTokenSuccess(tokenBeanHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any HttpException is treated as an expired session, whatever its status.
                        // Other errors are passed to super.onError.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            baseView.showTipMsg("身份失效了，请重新登录");
                            baseView.tokenExpired();
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }
}
