/*
 * Phone sign-in screen with two modes that share one input field: loginType 0 uses an SMS code and
 * loginType 1 uses a password. Clicks check the phone number, and on login also the code or
 * password, before asking the presenter to send a code or log in. The presenter reads the inputs
 * back through getPhoneNumber, getVerificationCode, getdeviceId and getLoginType, and it controls
 * the send button through setBtnState. On success the user's fields are saved to application
 * preferences, and MainFragment replaces this screen.
 */
package com.bellavan.gskeeper.fragment.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.bean.UserBean;
import com.bellavan.gskeeper.contract.login.LoginContract;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.presenter.login.LoginPresenter;
import com.bellavan.gskeeper.utils.TimeCount;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

/**
 * 登录
 */

public class LoginFragment extends MyMvpFragment<LoginPresenter> implements LoginContract.IView {

    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.bt_send_verification_code)
    Button btSendVerificationCode;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    /**
     * Read from the arguments; it controls whether the back arrow shows and which navigation
     * follows a login.
     */
    private boolean isBack;
    /**
     * Millisecond timestamp sent with requests; it is reset on each send-code click and set on
     * first read if it is still 0.
     */
    private long deviceId;
    /**
     * 0 is SMS-code mode and 1 is password mode; the tvPasswordLogin click switches between them.
     */
    private int loginType;
    /**
     * The running countdown on the send button, kept so it can be cancelled before a new one
     * starts and when the view is destroyed.
     */
    private TimeCount timeCount;

    public static LoginFragment newInstance(boolean isBack) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putBoolean("isBack", isBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    protected void init() {
        setStatusBarcolor(true);
        Bundle args = getArguments();
        // Without arguments isBack stays false, so the back arrow is hidden.
        if (args != null) {
            isBack = args.getBoolean("isBack");
        }

        if (isBack) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }

        // Starts in code mode, so the field gets a numeric keyboard.
        etVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Sends clicks on these four views to widgetClick.
        setOnClick(new View[]{ivBack, btSendVerificationCode, btLogin, tvPasswordLogin});
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                pop();
                break;
            case R.id.bt_send_verification_code://获取验证码
                // A code is requested only for a non-empty number that matches RegexUtils' simple
                // mobile pattern.
                if (StringUtils.isEmpty(getPhoneNumber())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getPhoneNumber())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // A new timestamp on each send lets the login that follows carry the same deviceId
                // as the latest code request.
                deviceId = TimeUtils.getNowMills();
                basePresenter.sendVerificationCode();
                break;
            case R.id.bt_login://登录
                if (StringUtils.isEmpty(getPhoneNumber())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getPhoneNumber())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The one field holds either the code or the password, so the prompt depends on
                // loginType.
                if (StringUtils.isEmpty(getVerificationCode())) {
                    if (loginType == 0) {
                        ToastUtils.showShort("请输入验证码");
                    } else {
                        ToastUtils.showShort("请输入密码");
                    }
                    return;
                }
                basePresenter.login();
                break;
            case R.id.tv_password_login:
                // Switching modes clears the field and swaps its input type and hint; password
                // mode hides the send-code button, and code mode shows it again.
                if (loginType == 0) {
                    btSendVerificationCode.setVisibility(View.GONE);
                    etVerificationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etVerificationCode.setText("");
                    etVerificationCode.setHint("请输入密码");
                    tvPasswordLogin.setText("手机验证码登录");
                    loginType = 1;
                } else {
                    btSendVerificationCode.setVisibility(View.VISIBLE);
                    etVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etVerificationCode.setText("");
                    etVerificationCode.setHint("请输入验证码");
                    tvPasswordLogin.setText("账号密码登录");
                    loginType = 0;
                }
                break;
        }
    }


    @Override
    public String getPhoneNumber() {
        return etPhone.getText().toString();
    }

    @Override
    public String getVerificationCode() {
        return etVerificationCode.getText().toString();
    }

    @Override
    public long getdeviceId() {
        // In password mode no code was sent, so the id is stamped on first use and reused after
        // that.
        if (deviceId == 0) {
            deviceId = TimeUtils.getNowMills();
        }
        return deviceId;
    }

    @Override
    public int getLoginType() {
        return loginType;
    }

    @Override
    public void setBtnState(int type, boolean show) {
        // Type 0 disables the send button, 1 enables it, and 2 starts the countdown on it; show is
        // passed through to TimeCount.
        switch (type) {
            case 0://按钮不可以点击
                btSendVerificationCode.setClickable(false);
                break;
            case 1://按钮可以点击
                btSendVerificationCode.setClickable(true);
                break;
            case 2://开始倒计时
                // Any running countdown is cancelled first, so only one timer updates the button.
                if (timeCount != null) {
                    timeCount.cancel();
                }
                timeCount = new TimeCount(60000, 1000, btSendVerificationCode, show, 0);
                timeCount.start();
                break;
        }
    }

    @Override
    public void LoginSuccess(UserBean data) {
        // Saves the user id and the garage and employee details to preferences for use elsewhere
        // in the app.
        MyApplication.myPreferences.setUid(String.valueOf(data.getUserId()));
        MyApplication.mBasePreferences.setGarageId(data.getGarageId());
        MyApplication.mBasePreferences.setGarageName(data.getGarageName());
        MyApplication.mBasePreferences.setAddress(data.getAddress());
        MyApplication.mBasePreferences.setloginMobile(data.getLoginMobile());
        MyApplication.mBasePreferences.setEmpCount(data.getEmpCount());
        MyApplication.mBasePreferences.setEmpnum(data.getEmpnum());
        MyApplication.mBasePreferences.setHasGua(data.getHasGua());
        MyApplication.mBasePreferences.setIsShopKeeper(data.getShopKeeper());
        // When the screen was opened with a back option, the stack is removed down to and
        // including OneKeyLoginFragment; otherwise only this fragment is replaced.
        if (isBack) {
            startWithPopTo(MainFragment.newInstance(), OneKeyLoginFragment.class, true);
        } else {
            startWithPop(MainFragment.newInstance());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the views are unbound, because it updates the send
        // button.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

}
