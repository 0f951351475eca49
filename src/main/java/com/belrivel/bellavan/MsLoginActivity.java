/*
 * Validates the login form and hands the actual login to a presenter, which reads the inputs back
 * through the LoginContract.IView getters. Both pages are inflated into the same container at
 * start and only their visibility changes, so text typed on a hidden page is kept. loginType, set
 * by showPage, decides which page's fields getPhoneNumber and getVerificationCode read. The
 * presenter answers through setBtnState for the send button, showTipMsg for messages, invalidToken
 * for a failed login and LoginSuccess on success. attachView in onCreate and detachView in
 * onDestroy bracket the presenter's use of this screen.
 */
package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bellavan.gskeeper.bean.UserBean;
import com.bellavan.gskeeper.contract.login.LoginContract;
import com.bellavan.gskeeper.presenter.login.LoginPresenter;
import com.bellavan.gskeeper.presenter.login.LoginPresenter_Factory;
import com.bellavan.gskeeper.utils.TimeCount;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * The login that the drivers' and repair shops' screens (and the mall) open when no token is
 * stored. Its layout is data-bound (activity_ms_login) and shows one of two pages: login_by_phone
 * (phone and SMS code) or login_by_password (phone and password). Both go through the gateway's
 * member login that the shop side uses (gskeeper LoginPresenter); on success the gateway's access
 * token and the user id are stored where this side and the mall read them, and the screen closes,
 * so the tapped job goes on.
 */
public class MsLoginActivity extends AppCompatActivity implements LoginContract.IView, View.OnClickListener {

    SmsLoginActivityBinding binding;
    private LoginByPhoneActivityBinding phoneBinding;
    private LoginByPasswordActivityBinding passwordBinding;
    private LoginPresenter presenter;
    private TimeCount timeCount;
    /** 0: SMS-code login, 1: password login. */
    private int loginType;
    /**
     * Zero until a code is requested or getdeviceId is first called; after that it holds a time in
     * milliseconds.
     */
    private long deviceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ms_login);
        // Both pages are attached to flLogin here and showPage hides one, so switching tabs never
        // re-inflates and keeps what was typed.
        phoneBinding = LoginByPhoneActivityBinding.inflate(getLayoutInflater(), binding.flLogin, true);
        passwordBinding = LoginByPasswordActivityBinding.inflate(getLayoutInflater(), binding.flLogin, true);
        presenter = LoginPresenter_Factory.newLoginPresenter();
        // Attached before the click listeners are set, since the send and login paths call the
        // presenter.
        presenter.attachView(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSmsTab.setOnClickListener(this);
        binding.tvPasswordTab.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        phoneBinding.btSendCode.setOnClickListener(this);
        // The screen opens on the SMS-code page.
        showPage(0);
    }

    private void showPage(int type) {
        // loginType is set before the views change, so the getters already read the page being
        // shown.
        loginType = type;
        binding.tvSmsTab.setSelected(type == 0);
        binding.tvPasswordTab.setSelected(type == 1);
        phoneBinding.getRoot().setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        passwordBinding.getRoot().setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sms_tab:
                showPage(0);
                break;
            case R.id.tv_password_tab:
                showPage(1);
                break;
            case R.id.bt_send_code:
                if (checkPhone()) {
                    // A fresh id is taken on each send request and kept, so a following login
                    // reports that same value through getdeviceId.
                    deviceId = TimeUtils.getNowMills();
                    presenter.sendVerificationCode();
                }
                break;
            case R.id.bt_login:
                // Login checks the phone, then the second field of the current page. For example,
                // on the password page an empty password shows ms_login_password_hint and the
                // presenter is not called.
                if (!checkPhone()) {
                    return;
                }
                if (StringUtils.isEmpty(getVerificationCode())) {
                    ToastUtils.showShort(loginType == 0 ? R.string.ms_login_code_hint : R.string.ms_login_password_hint);
                    return;
                }
                presenter.login();
                break;
        }
    }

    private boolean checkPhone() {
        // Empty is tested before the mobile pattern so each case gets its own message; both cases
        // return false after the toast.
        if (StringUtils.isEmpty(getPhoneNumber())) {
            ToastUtils.showShort(R.string.please_enter_phone_number);
            return false;
        }
        if (!RegexUtils.isMobileSimple(getPhoneNumber())) {
            ToastUtils.showShort(R.string.please_enter_correct_phone_number);
            return false;
        }
        return true;
    }

    @Override
    public String getPhoneNumber() {
        // Reads the visible page's number field, trimmed; a number typed on the other page is
        // ignored until the user switches back.
        return (loginType == 0 ? phoneBinding.etPhone : passwordBinding.etAccount).getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        // On the password page this returns the password, so the presenter receives it through the
        // code getter.
        return (loginType == 0 ? phoneBinding.etCode : passwordBinding.etPassword).getText().toString().trim();
    }

    @Override
    public int getLoginType() {
        return loginType;
    }

    @Override
    public long getdeviceId() {
        // Zero means no code was requested on this screen; the current time is taken once and
        // reused, so a password login also gets a non-zero id.
        if (deviceId == 0) {
            deviceId = TimeUtils.getNowMills();
        }
        return deviceId;
    }

    @Override
    public void setBtnState(int type, boolean show) {
        // Type 0 makes the send button unclickable, 1 makes it clickable again, 2 starts a
        // countdown on it; any other value does nothing.
        switch (type) {
            case 0:
                phoneBinding.btSendCode.setClickable(false);
                break;
            case 1:
                phoneBinding.btSendCode.setClickable(true);
                break;
            case 2:
                // A running countdown is cancelled first, so only the newest TimeCount drives the
                // button.
                if (timeCount != null) {
                    timeCount.cancel();
                }
                timeCount = new TimeCount(60000, 1000, phoneBinding.btSendCode, show, 0);
                timeCount.start();
                break;
        }
    }

    /** The gateway's access token (already kept by the presenter) becomes this side's token. */
    @Override
    public void LoginSuccess(UserBean user) {
        // All three values are stored before finish(); the user id is kept as its decimal string.
        MyApplication.myPreferences.setUid(String.valueOf(user.getUserId()));
        MyApplication.myPreferences.setToken(MyApplication.mBasePreferences.getAccess_token());
        MyApplication.myPreferences.setMobile(user.getLoginMobile());
        finish();
    }

    @Override
    public void showTipMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTipMsg(int i) {
        ToastUtils.showShort(i);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void invalidToken() {
        // Only shows a message; the screen stays open for another attempt.
        ToastUtils.showShort(R.string.ms_login_failed);
    }

    @Override
    public void myFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer changes the button once the screen is gone, and
        // detaches the presenter before super.onDestroy().
        if (timeCount != null) {
            timeCount.cancel();
        }
        presenter.detachView();
        super.onDestroy();
    }
}
