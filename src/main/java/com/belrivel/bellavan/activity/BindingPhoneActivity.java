/*
 * Lets the user enter a phone number, request an SMS or voice code, and type that code into a grid
 * view to bind the number. Typing a number reveals the send button. The two buttons check the
 * number's length and then call presenter.getSms or presenter.getVoice. setBtnState(2) reveals the
 * code entry and starts a 30-second countdown. Filling the grid calls presenter.saveBindingMobile.
 * The class supplies the view-interface getters for the mobile, code, push token, openid and
 * location values, with the location values cached from the intent in initViews. loginSuccess
 * saves the credentials and closes this screen and LoginActivity1, and loginFilue clears the grid.
 */
package com.belrivel.bellavan.activity;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.model.BindingPhoneModel;
import com.belrivel.bellavan.presenter.BindingPhonePresenter;
import com.belrivel.bellavan.util.TimeCount;
import com.belrivel.bellavan.util.gridpassword.GridPasswordView;
import com.belrivel.bellavan.view.BindingPhoneView;
import com.tencent.android.tpush.XGPushConfig;

public class BindingPhoneActivity extends BaseMvpActivity<BindingPhonePresenter, BindingPhoneView>
        implements TextWatcher, BindingPhoneView, View.OnClickListener, GridPasswordView.OnPasswordChangedListener {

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
     * These start as "" but initViews replaces them with getStringExtra results, which are null
     * when the extra is absent.
     */
    private String coordinatex = "";
    private String coordinatey = "";
    private String detailedaddress = "";
    private String citycode = "";
    private String adcode = "";

    @Override
    protected BindingPhonePresenter createPresenter() {
        return new BindingPhonePresenter(new BindingPhoneModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in that
        // content. initViews and setOnClick run after the bind because they use the bound fields.
        this.setContentView(R.layout.activity_binding_phone);
        super.hideStatusBar();
        ButterKnife.bind(this);
        initViews();
        setOnClick();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
        bt02.setOnClickListener(this);
        gpvCustomUi.setOnPasswordChangedListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Follows the platform's default dispatch steps: it reports user interaction on
        // ACTION_DOWN and gives the window first chance at the event. If the window does not
        // consume the event, it falls back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private void initViews() {
        // Registers this activity as the TextWatcher, so the onTextChanged(CharSequence, ...)
        // overload below runs on every edit of the number.
        et01.addTextChangedListener(this);
        gpvCustomUi.setPasswordVisibility(true);
        coordinatex = getIntent().getStringExtra("coordinatex");
        coordinatey = getIntent().getStringExtra("coordinatey");
        detailedaddress = getIntent().getStringExtra("detailedaddress");
        citycode = getIntent().getStringExtra("citycode");
        adcode = getIntent().getStringExtra("adcode");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Checks the whole field rather than the changed part s. Emptying the field hides the send
        // button, the code row and all code-entry views. Non-empty text shows only bt01 and
        // rlCode, and the code entry stays hidden until setBtnState(2).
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
        // The value is trimmed, so the length checks in onClick ignore surrounding spaces. For
        // example, " 13800000000 " becomes 11 characters and passes.
        return et01.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return gpvCustomUi.getPassWord();
    }

    /**
     * This is the GridPasswordView per-change callback, an overload separate from the TextWatcher
     * one. It does nothing; submission happens only in onInputFinish.
     */
    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public String getpushToken() {
        return XGPushConfig.getToken(this);
    }

    @Override
    public void setBtnState(int status, boolean isVoice) {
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
                // The old countdown is cancelled first, so two timers never drive the same buttons
                // at once.
                if (timeCount != null) {
                    timeCount.cancel();
                }
                // The countdown runs 30 * 1000 = 30000 ms with 1000 ms ticks, which gives 30 ticks
                // over both buttons.
                timeCount = new TimeCount(30 * 1000, 1000, bt01, bt02, isVoice, 1);
                timeCount.start();
                break;
        }
    }

    @Override
    public void loginSuccess(String uid, String token, String mobile, String userName) {
        // The four values are stored in the application preferences before any screen closes.
        MyApplication.myPreferences.setUid(uid);
        MyApplication.myPreferences.setToken(token);
        MyApplication.myPreferences.setMobile(mobile);
        MyApplication.myPreferences.setUserName(userName);
        // Closes any LoginActivity1 instance as well as this one.
        ActivityUtils.finishActivity(LoginActivity1.class);
        finish();
    }

    @Override
    public void loginFilue(String msg) {
        // The msg argument is not used. The grid is cleared for a new entry and the error text is
        // shown, and setBtnState(2) hides it again.
        gpvCustomUi.clearPassword();
        tvToast.setVisibility(View.VISIBLE);
    }

    @Override
    public String getOpenid() {
        // Unlike the location values, the openid is read from the intent on every call rather than
        // cached.
        return getIntent().getStringExtra("openid");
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
     * Stays null until a code is first sent. It is replaced on each send and cancelled in
     * onDestroy.
     */
    private TimeCount timeCount;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons apply the same checks: an empty number or one shorter than 11
            // characters gets a toast. bt01 then requests an SMS code and bt02 a voice code.
            case R.id.bt_01:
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
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish, so closing plays R.anim.activity_close with no
        // enter animation. This also applies when loginSuccess closes the screen.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before destruction so it stops ticking on this screen's
        // buttons.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInputFinish(String psw) {
        presenter.saveBindingMobile();
    }
}
