/*
 * Shows a one-tap login screen for a phone number passed in at creation, with the middle digits
 * masked, plus links to code login and the privacy page. The login button asks the injected
 * presenter to log in. The presenter reads back the RSA-encrypted phone and a time-based device id
 * through the view methods. On success the user id, garage id and affiliation flag go to
 * preferences, and the main screen replaces this one. Views are bound in onCreateView and released
 * in onDestroyView.
 */
package com.bellavan.gskeeper.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.bellavan.gskeeper.bean.UserBean;
import com.bellavan.gskeeper.contract.login.OneKeyLoginContract;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.presenter.login.OneKeyLoginPresenter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

public class OneKeyLoginFragment extends MyMvpFragment<OneKeyLoginPresenter> implements OneKeyLoginContract.IView {

    /**
     * Stores the phone under the "phone" argument key, which init reads back.
     */
    public static OneKeyLoginFragment newInstance(String phone) {
        Bundle args = new Bundle();
        OneKeyLoginFragment mFragment = new OneKeyLoginFragment();
        args.putString("phone", phone);
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * Base64 text of the RSA public key that getPhoneNumber decodes before encrypting the phone
     * number.
     */
    public static final String pub_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCRYKvtIlH3cdcsJe5P+Vc1E6UzWJxTs7JTOJa0N4351KRk0Hbrg8FSBUufvL8481VFWwSwROPHBmHRACG1/oXWCS9hyXgleJUBwer2CLdzg+xlfvMjI+1s8hKoH6xlvm2WjdR6dM3LZ0UnHJpoCcCRXQzpPptbGK1ENbQw/ZqaGQIDAQAB";

    @BindView(R.id.tv_verification_code_lonin)
    TextView tvVerificationCodeLonin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ll_use_Agreement)
    LinearLayout llUseAgreement;

    private String phone;
    Unbinder unbinder;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_one_key_login;
    }

    @Override
    protected void init() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
        // A leading plus is treated as a three-character country prefix, so "+8613812345678"
        // becomes "13812345678".
        if (phone.startsWith("+")) {
            phone = phone.substring(3);
        }
        // Keeps the first three and last four characters, so "13812345678" shows as "138****5678".
        // Both substrings need at least seven characters.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        setOnClick(tvVerificationCodeLonin, btLogin, llUseAgreement);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verification_code_lonin:
                // Pushes the code-login screen on top, leaving this screen on the stack beneath
                // it.
                start(LoginFragment.newInstance(true));
                break;
            case R.id.bt_login:
                basePresenter.login();
                break;
            case R.id.ll_use_Agreement:
                Intent intent = new Intent(getActivity(), WebShopActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("url", "http://keeper.example/privacy");
                startActivity(intent);
                break;
        }
    }

    //手机号经过RSA加密
    @Override
    public String getPhoneNumber() {
        // Encrypts the phone's bytes with the decoded public key using PKCS#1 padding, then
        // Base64-encodes the cipher bytes so they can be sent as a string.
        return EncodeUtils.base64Encode2String(EncryptUtils.encryptRSA(phone.getBytes(),
                EncodeUtils.base64Decode(pub_key), true, "RSA/ECB/PKCS1Padding"));
    }

    //以当前时间戳作为设备id
    @Override
    public long getdeviceId() {
        // Milliseconds since the epoch at the moment of the call, so each call returns a fresh
        // value.
        return TimeUtils.getNowMills();
    }

    @Override
    public void LoginSuccess(UserBean item) {
        // Saved before navigating, so the values are in place when the main screen starts.
        MyApplication.myPreferences.setUid(String.valueOf(item.getUserId()));//用户id
        MyApplication.mBasePreferences.setGarageId(item.getGarageId());//车库id
        MyApplication.mBasePreferences.setHasGua(item.getHasGua());//是否是挂靠店
        // Replaces this fragment with MainFragment and pops it, so back does not return to login.
        startWithPop(MainFragment.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; the binder throws if unbind runs a
        // second time.
        unbinder.unbind();
    }
}
