/*
 * Hosts one fragment container and picks which screen to load at start. With a stored uid it loads
 * MainFragment. Without one it reads the SIM line number, asking for SMS and phone permissions
 * first when needed. It then loads OneKeyLoginFragment with that number, or LoginFragment if the
 * number is empty or permission is refused. Each load first checks findFragment, so an existing
 * root fragment is not added twice.
 */
package com.bellavan.gskeeper.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bellavan.gskeeper.MyActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.login.OneKeyLoginFragment;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 一个空的容器，用于显示Fragment
 */
public class MainActivity extends MyActivity {


    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    String phone = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        ButterKnife.bind(this);
        KeyboardUtils.fixAndroidBug5497(this);


        //未登录就去登录
        if (TextUtils.isEmpty(MyApplication.myPreferences.getUid())) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // The request only runs when all three permissions are denied; if any one is already
            // granted, the else branch reads the number directly.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.READ_SMS,
                                Manifest.permission.READ_PHONE_NUMBERS,
                                Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            if (granted) {
                                // getLine1Number can return null or an empty string;
                                // TextUtils.isEmpty treats both as empty, which selects
                                // LoginFragment.
                                phone = tm.getLine1Number();
                                getPermissionsSuccess(TextUtils.isEmpty(phone));
                            } else {
                                if (findFragment(LoginFragment.class) == null) {
                                    loadRootFragment(R.id.fl_container, LoginFragment.newInstance(false));
                                }
                            }
                        });
            } else {
                phone = tm.getLine1Number();
                getPermissionsSuccess(TextUtils.isEmpty(phone));
            }
        } else {//已登录就直接进入主页
            if (findFragment(MainFragment.class) == null) {
                loadRootFragment(R.id.fl_container, MainFragment.newInstance());
            }
        }
    }

    /**
     * phoneEmpty is true when no usable number was read. The other branch passes the phone field,
     * so phone must be set before this call.
     */
    private void getPermissionsSuccess(boolean phoneEmpty) {
        if (phoneEmpty) {
            if (findFragment(LoginFragment.class) == null) {
                loadRootFragment(R.id.fl_container, LoginFragment.newInstance(false));
            }
        } else {
            if (findFragment(OneKeyLoginFragment.class) == null) {
                loadRootFragment(R.id.fl_container, OneKeyLoginFragment.newInstance(phone));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the keyboard utility drop soft-input references to this activity once it is
        // destroyed.
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    @Override
    public void widgetClick(View v) {

    }
}
