/*
 * Chooses its exit in onCreate: with no stored refresh token it opens MainActivity at once,
 * otherwise it asks the injected presenter to refresh and waits for a view callback.
 * refreshTokenSuccess saves the new access token, refresh token and timestamp, and tokenExpired
 * wipes both preference stores. Each of these three paths ends by starting MainActivity and
 * finishing, so this screen never stays on the back stack.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bellavan.gskeeper.MyMvpActivity;
import com.bellavan.gskeeper.bean.TokenBean;
import com.bellavan.gskeeper.contract.WelcomeContract;
import com.bellavan.gskeeper.presenter.WelcomePresenter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Entry screen. It registers with WeChat, refreshes a logged-in user's tokens, opens MainActivity
 * and closes itself.
 */
public class WelcomeActivity extends MyMvpActivity<WelcomePresenter> implements WelcomeContract.IView {


    private IWXAPI api;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The welcome theme is applied in onCreate, as this screen supplies no layout id.
        setTheme(R.style.WelcomeTheme);
        regToWx();
        // A logged-in user's tokens are refreshed first; the callbacks below open MainActivity.
        if (TextUtils.isEmpty(MyApplication.mBasePreferences.getRefresh_token())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // basePresenter is set by initInject through the members injector; its answer arrives
            // in refreshTokenSuccess or tokenExpired.
            basePresenter.refreshToken();
        }

    }

    private void regToWx() {
        // The true flag asks the WeChat SDK to check the app signature; registration must happen
        // before other WeChat calls are made.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void refreshTokenSuccess(TokenBean tokenBean) {
        // All three values are stored before MainActivity starts, so later requests read the
        // refreshed access token.
        MyApplication.mBasePreferences.setAccess_token(tokenBean.getAccess_token());
        MyApplication.mBasePreferences.setRefresh_token(tokenBean.getRefresh_token());
        MyApplication.mBasePreferences.setTimestamp(tokenBean.getTimestamp());

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    public void tokenExpired() {
        // Clears the login data (uid, tokens) before opening the main screen.
        MyApplication.myPreferences.clear();
        MyApplication.mBasePreferences.clear();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
