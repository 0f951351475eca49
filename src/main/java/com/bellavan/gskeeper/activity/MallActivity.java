/*
 * Hosts a four-tab shop screen: a RadioGroup picks which fragment shows in the container, and each
 * tab's fragment is created on first selection, then hidden and shown rather than rebuilt. The
 * checked-change listener does all the switching, so checking a button from code
 * (setTabClassifyFragment, onNewIntent) goes the same way. On start it also posts a member request
 * whose parsed result is stored in the static Conn.shopUserInfoBean for other code to read. A
 * failed request sends the user to the login screen and closes this activity.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.mall.MallCarFragment;
import com.bellavan.gskeeper.mall.MallClassifyFragment;
import com.bellavan.gskeeper.mall.MallHomeFragment;
import com.bellavan.gskeeper.mall.MallMyFragment;
import com.google.gson.Gson;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.ShopUserInfoBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MallActivity extends MyShopActivity {

    @BindView(com.github.jdsjlzx.R.id.container)
    FrameLayout container;
    @BindView(R.id.divide)
    View divide;
    @BindView(R.id.mall_home)
    RadioButton mallHome;
    @BindView(R.id.mall_classify)
    RadioButton mallClassify;
    @BindView(R.id.mall_car)
    RadioButton mallCar;
    @BindView(R.id.mall_my)
    RadioButton mallMy;
    @BindView(R.id.activity_group_radioGroup)
    RadioGroup activityGroupRadioGroup;
    private RadioGroup radioGroup;
    RadioButton btn1, btn2, btn3;
    Fragment fragment;
    private int statusBarHeight;
    /**
     * Fragment-manager tags used to find each tab's fragment again once it has been added; each
     * tag must stay unique in the container or findFragmentByTag can return the wrong fragment.
     */
    public static final String fragment1Tag = "fragment1";//首页
    public static final String fragment2Tag = "fragment2";
    public static final String fragment3Tag = "fragment3";//分类
    public static final String fragment4Tag = "fragment4";//购物车
    public static final String fragment5Tag = "fragment5";//我的

    @Override
    public void widgetClick(View v) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through MallActivity_ViewBinding, which searches the window's
        // views, so the layout must already be in place by this point.
        ButterKnife.bind(this);

        radioGroup = (RadioGroup) findViewById(R.id.activity_group_radioGroup);

        // All tab switching happens here in one transaction: every existing tab fragment is hidden
        // first, then the selected one is shown or added, so at most one stays visible. For
        // example, the first tap on the cart button finds no fragment tagged fragment4 and adds a
        // new MallCarFragment; a later tap on home hides the cart and shows home, and the cart
        // keeps its state.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                Fragment home = fm.findFragmentByTag(fragment1Tag);
                Fragment classify = fm.findFragmentByTag(fragment3Tag);
                fragment = classify;
                Fragment car = fm.findFragmentByTag(fragment4Tag);
                Fragment my = fm.findFragmentByTag(fragment5Tag);
                if (home != null) {
                    transaction.hide(home);
                }
                if (classify != null) {
                    transaction.hide(classify);
                }
                if (car != null) {
                    transaction.hide(car);
                }
                if (my != null) {
                    transaction.hide(my);
                }

                // An id not listed here leaves every tab hidden, since the hides above are already
                // queued.
                switch (checkedId) {
                    case R.id.mall_home:
                        if (home == null) {
                            home = new MallHomeFragment();
                            transaction.add(com.github.jdsjlzx.R.id.container, home, fragment1Tag);
                        } else {
                            transaction.show(home);
                        }
                        break;
                    case R.id.mall_classify:
                        if (classify == null) {
                            classify = new MallClassifyFragment();
                            transaction.add(com.github.jdsjlzx.R.id.container, classify, fragment3Tag);
                        } else {
                            transaction.show(classify);
                        }
                        break;
                    case R.id.mall_car:
                        if (car == null) {
                            car = new MallCarFragment();
                            transaction.add(com.github.jdsjlzx.R.id.container, car, fragment4Tag);
                        } else {
                            // An already added cart fragment gets onResume called by hand before
                            // it is shown, because hiding and showing alone does not call it.
                            car.onResume();
                            transaction.show(car);
                        }
                        break;
                    case R.id.mall_my:
                        if (my == null) {
                            my = new MallMyFragment();
                            transaction.add(com.github.jdsjlzx.R.id.container, my, fragment5Tag);
                        } else {
                            transaction.show(my);
                        }
                        break;
                }
                // commit() is asynchronous, so the hides, shows and adds take effect only when the
                // main thread runs the transaction.
                transaction.commit();
            }
        });

        // Only on a fresh start: after a restore the fragment manager recreates the saved
        // fragments itself, and adding home again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment homeFragment = new MallHomeFragment();
            fm.beginTransaction().replace(com.github.jdsjlzx.R.id.container, homeFragment, fragment1Tag).commit();
        }


        // Member request sent on every onCreate, restores included, with the authorization header
        // taken from Conn.
        RequestParams requestParams = new RequestParams("https://gateway.shop.example/basic/member/loginAfter?applicationId=1");

        requestParams.addHeader(Conn.Authorization, Conn.TestToken);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The parsed result goes into a static field, so it is shared by anything that
                // reads Conn and is replaced on each successful call.
                Conn.shopUserInfoBean = new Gson().fromJson(result, ShopUserInfoBean.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request error, not only a rejected login, opens MsLoginActivity and closes
                // this screen.
                Intent intent = new Intent(MallActivity.this, MsLoginActivity.class);
                startActivity(intent);
                MallActivity.this.finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void setTabClassifyFragment() {
        // Checking the button fires the group's listener, which does the switch to the classify
        // fragment.
        mallClassify.setChecked(true);
    }
    /**
     * 恢复fragment
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-hides each restored fragment whose button is not checked, so only the checked tab
        // shows. Every child of the group is assumed to be a RadioButton whose tag holds its
        // fragment's tag; any other child type fails the cast, and a button with no matching
        // fragment is skipped.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag((String) radioButton.getTag());
            FragmentTransaction transaction = fm.beginTransaction();
            if (fragment != null && !radioButton.isChecked()) {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 返回首页
        if (intent.getStringExtra("onNewIntent") != null && intent.getStringExtra("onNewIntent").equals("home")) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment homeFragment = new MallHomeFragment();
            // replace removes every fragment in the container, so the other tabs' fragments are
            // dropped and rebuilt fresh on their next selection; the new home fragment takes tag
            // fragment1.
            fm.beginTransaction().replace(com.github.jdsjlzx.R.id.container, homeFragment, fragment1Tag).commit();
            // Checking home also fires the listener; unchecking cart and my restates what the
            // group's single choice already does.
            mallHome.setChecked(true);
            mallCar.setChecked(false);
            mallMy.setChecked(false);
        }
    }
}
