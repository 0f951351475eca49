/*
 * Phone-code and WeChat login screen, driven by presenter callbacks. Typing a number reveals the
 * send controls, and bt01 and bt02 check the number before asking for a code. The presenter
 * answers through setBtnState, whose state 2 opens the code grid and restarts a 30-second
 * countdown. A full grid calls login; the LoginView getters expose the number, code, push token,
 * WeChat account and the position strings read at start. Success stores the session and closes; an
 * unknown WeChat account goes on to phone binding with the same fields.
 */
package com.belrivel.bellavan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.model.LoginModel;
import com.belrivel.bellavan.presenter.LoginPresenter;
import com.belrivel.bellavan.util.TimeCount;
import com.belrivel.bellavan.util.gridpassword.GridPasswordView;
import com.belrivel.bellavan.view.LoginView;
import com.tencent.android.tpush.XGPushConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录 (old back end): requests an SMS or voice code for the typed number, shows the code grid once
 * one is sent, and logs in when the grid is full, with the position from Conn.locationMap. The
 * WeChat button signs in with WeChat (through UMeng) and logs in with that account; an account the
 * server does not know goes on to BindingPhoneActivity to bind a phone.
 */
public class LoginActivity1 extends BaseMvpActivity<LoginPresenter, LoginView>
        implements TextWatcher, LoginView, View.OnClickListener, GridPasswordView.OnPasswordChangedListener {

    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.gpv_customUi)
    GridPasswordView gpvCustomUi;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.bt_02)
    Button bt02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    private boolean isneedAnimation = true;
    /**
     * The position strings are read once in initViews and are empty when Conn.locationMap has no
     * entry, so the getters never return null for them.
     */
    private String coordinatex = "";
    private String coordinatey = "";
    private String detailedaddress = "";
    private String citycode = "";
    private String adcode = "";

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(new LoginModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login1);
        super.hideStatusBar();
        ButterKnife.bind(this);
        initViews();
        setOnClick();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
        bt02.setOnClickListener(this);
        gpvCustomUi.setOnPasswordChangedListener(this);
        findViewById(R.id.tv_wechat).setOnClickListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private void initViews() {
        et01.addTextChangedListener(this);
        gpvCustomUi.setPasswordVisibility(true);
        // Read once at creation, so later changes to Conn.locationMap are not seen by this screen.
        coordinatex = location("coordinateX");
        coordinatey = location("coordinateY");
        detailedaddress = location("districtName");
        citycode = location("cityCode");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Clearing the number hides the send button, the code area and the grid. Typing shows only
        // the button and code area, and the grid waits for setBtnState(2).
        if (et01.getText().toString().isEmpty()) {
            bt01.setVisibility(View.GONE);
            rlCode.setVisibility(View.GONE);
            ll02.setVisibility(View.GONE);
            ll01.setVisibility(View.GONE);
            gpvCustomUi.setVisibility(View.GONE);
        } else {
            bt01.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public String getMobile() {
        // Only the ends are trimmed. onClick rejects anything shorter than 11 characters, so
        // "13800138000" passes, a 10-digit number gets a toast, and longer input is not rejected.
        return et01.getText().toString().trim();
    }

    @Override
    public String getCode() {
        // The current grid content; login runs once the grid is full.
        return gpvCustomUi.getPassWord();
    }

    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public String getpushToken() {
        return XGPushConfig.getToken(this);
    }

    @Override
    public void setBtnState(int status, boolean isVoice) {
        // States 0 and 1 only toggle bt01's clickability. State 2 opens the code UI, focuses the
        // grid and restarts the countdown. Any other value does nothing, and isVoice matters only
        // for state 2.
        switch (status) {
            case 0:
                bt01.setClickable(false);
                break;
            case 1:
                bt01.setClickable(true);
                break;
            case 2:
                ll02.setVisibility(View.VISIBLE);
                ll01.setVisibility(View.VISIBLE);
                gpvCustomUi.setVisibility(View.VISIBLE);
                tvToast.setVisibility(View.GONE);
                gpvCustomUi.forceInputViewGetFocus();
                // Cancels the previous countdown so two timers never tick the same buttons.
                if (timeCount != null) {
                    timeCount.cancel();
                }
                // 30,000 ms in 1,000 ms ticks, which is 30 ticks over both buttons.
                timeCount = new TimeCount(30 * 1000, 1000, bt01, bt02, isVoice, 1);
                timeCount.start();
                break;
        }
    }

    private static String location(String key) {
        // Turns a missing entry into "" so intent extras and getters carry no null.
        String value = Conn.locationMap.get(key);
        return value == null ? "" : value;
    }

    @Override
    public void loginSuccess(String uid, String token, String mobile, String userName) {
        // The session is saved before finish so whatever resumes next can read it.
        MyApplication.myPreferences.setUid(uid);
        MyApplication.myPreferences.setToken(token);
        MyApplication.myPreferences.setMobile(mobile);
        MyApplication.myPreferences.setUserName(userName);
        finish();
    }

    @Override
    public void weixinSuccess(String uid, String token, String mobile, String userName) {
        // A WeChat login that finds the account is handled exactly like a phone login.
        loginSuccess(uid, token, mobile, userName);
    }

    /**
     * The WeChat account is not bound to a phone yet: bind one, with the same position.
     */
    @Override
    public void isNoUser() {
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        // openid is whatever the WeChat callback stored; the position values are the ones read at
        // start.
        intent.putExtra("openid", openid);
        intent.putExtra("coordinatex", coordinatex);
        intent.putExtra("coordinatey", coordinatey);
        intent.putExtra("detailedaddress", detailedaddress);
        intent.putExtra("citycode", citycode);
        intent.putExtra("adcode", adcode);
        startActivity(intent);
    }

    @Override
    public void loginFilue(String msg) {
        // Clears the grid for a retry and shows the error hint; the countdown keeps running.
        gpvCustomUi.clearPassword();
        tvToast.setVisibility(View.VISIBLE);
    }

    /**
     * The WeChat account (openid, name and picture); empty until a WeChat sign-in hands them over.
     */
    private String openid = "";
    private String name = "";
    private String headurl = "";

    @Override
    public String getOpenid() {
        return openid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getHeadurl() {
        return headurl;
    }

    @Override
    public String getCoordinatex() {
        return coordinatex;
    }

    @Override
    public String getCoordinatey() {
        return coordinatey;
    }

    @Override
    public String getDetailedaddress() {
        return detailedaddress;
    }

    @Override
    public String getCitycode() {
        return citycode;
    }

    @Override
    public String getAdcode() {
        return adcode;
    }

    /**
     * Null until the first code is sent, replaced on each send, and cancelled and cleared in
     * onDestroy.
     */
    private TimeCount timeCount;

    /** The WeChat account signed in with: kept, then logged in with saveWxInfo. */
    private final UMAuthListener wechatListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // saveWxInfo takes no arguments, so these fields must be set before it runs for
            // getOpenid, getName and getHeadurl to return them. A key missing from data leaves
            // that field null.
            openid = data.get("openid");
            name = data.get("name");
            headurl = data.get("iconurl");
            presenter.saveWxInfo();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Shows the error's own message as the toast text.
            ToastUtils.showShort(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01:
                // Both buttons run the same checks: non-empty first, then at least 11 characters.
                if (getMobile().isEmpty()) {
                    ToastUtils.showShort(getResources().getText(R.string.please_enter_phone_number));
                } else if (getMobile().length() < 11) {
                    ToastUtils.showShort(getResources().getText(R.string.please_enter_correct_phone_number));
                } else {
                    presenter.getSms();
                }
                break;
            case R.id.bt_02:
                if (getMobile().isEmpty()) {
                    ToastUtils.showShort(getResources().getText(R.string.please_enter_phone_number));
                } else if (getMobile().length() < 11) {
                    ToastUtils.showShort(getResources().getText(R.string.please_enter_correct_phone_number));
                } else {
                    presenter.getVoice();
                }
                break;
            case R.id.tv_wechat:
                // The WeChat user info arrives later in wechatListener.onComplete.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatListener);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation and the close animation on exit. This applies to every finish,
        // including after a successful login.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking the buttons after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInputFinish(String psw) {
        presenter.login();
    }
}
