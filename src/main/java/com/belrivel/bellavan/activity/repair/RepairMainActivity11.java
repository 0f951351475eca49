/*
 * Hosts two fragment tabs in one container and a one-click button that can call the presenter's
 * stopBussiness. onCreate restores or creates both fragments and marks the current tab, and
 * onClick switches tabs by showing one fragment and hiding the other rather than replacing them.
 * Each resume asks the presenter to check the login. verificationSuccess then requests the
 * business state, and verificationFailed shows a dialog that ends the session. isopen is state
 * shared between setIsrest and the button's click handler.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.LoginActivity1;
import com.belrivel.bellavan.activity.user.UserMainActivity;
import com.belrivel.bellavan.fragment.repair.OrderFragment;
import com.belrivel.bellavan.fragment.repair.RepairMineFragment1;
import com.belrivel.bellavan.model.RepairMainModel1;
import com.belrivel.bellavan.presenter.RepairMainPresenter1;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.view.RepairMainView1;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

public class RepairMainActivity11 extends BaseMvpActivity<RepairMainPresenter1, RepairMainView1> implements View.OnClickListener, RepairMainView1 {

    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.iv_one_click)
    ImageView ivOneClick;

    /**
     * Index 0 holds the OrderFragment and index 1 the RepairMineFragment1. curIndex and both tab
     * handlers rely on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The selected tab, 0 or 1. It is saved in onSaveInstanceState and read back in onCreate.
     */
    private int curIndex = 0;
    /**
     * Empty until setIsrest stores a value. While it is empty, tapping the one-click button does
     * nothing.
     */
    private String isopen = "";
    private DialogListener listener;

    @Override
    protected RepairMainPresenter1 createPresenter() {
        return new RepairMainPresenter1(new RepairMainModel1());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_main1);
        ButterKnife.bind(this);
        // Clears the user-side flag, which the affirm branch in verificationFailed reads later.
        MyApplication.myPreferences.setIsUser(false);

        // The tab index is restored, and fragments the manager restored are reused instead of added anew.
        OrderFragment orderFragment = null;
        RepairMineFragment1 repairMineFragment1 = null;
        // For example, after a rotation on tab 1, curIndex comes back as 1 and the restored
        // fragments are reused with showHide(1), so nothing is added twice.
        if (savedInstanceState != null) {
            curIndex = savedInstanceState.getInt("curIndex");
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                for (Fragment f : restored) {
                    if (f instanceof OrderFragment) {
                        orderFragment = (OrderFragment) f;
                    } else if (f instanceof RepairMineFragment1) {
                        repairMineFragment1 = (RepairMineFragment1) f;
                    }
                }
            }
        }
        // Both fragments must be found for reuse. If either is missing, two new instances are
        // added and the one at curIndex is shown.
        if (orderFragment != null && repairMineFragment1 != null) {
            mFragments.add(orderFragment);
            mFragments.add(repairMineFragment1);
            FragmentUtils.showHide(curIndex, mFragments);
        } else {
            orderFragment = new OrderFragment();
            repairMineFragment1 = new RepairMineFragment1();
            mFragments.add(orderFragment);
            mFragments.add(repairMineFragment1);
            FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.framelayout, curIndex);
        }

        ll01.setOnClickListener(this);
        ll02.setOnClickListener(this);
        ivOneClick.setOnClickListener(this);
        // The button is hidden on tab 1, matching what a click on ll02 does. On tab 0 it keeps its
        // layout visibility.
        if (curIndex == 1) {
            setState(iv02, tv02);
            ivOneClick.setVisibility(View.GONE);
        } else {
            setState(iv01, tv01);
        }

    }

    /**
     * Clears both icon and label pairs first so that exactly one pair ends up selected. Callers
     * pass a matching icon and label.
     */
    private void setState(ImageView imageView, TextView textView) {
        iv01.setSelected(false);
        iv02.setSelected(false);
        imageView.setSelected(true);
        tv01.setSelected(false);
        tv02.setSelected(false);
        textView.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_01:
                curIndex = 0;
                FragmentUtils.showHide(0, mFragments);
                setState(iv01, tv01);
                ivOneClick.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_02:
                curIndex = 1;
                FragmentUtils.showHide(1, mFragments);
                setState(iv02, tv02);
                ivOneClick.setVisibility(View.GONE);
                break;
            case R.id.iv_one_click:
                // For example, an isopen of "" ignores the tap, while "0" or "1" calls
                // stopBussiness.
                if (!isopen.isEmpty()) {
                    presenter.stopBussiness();
                }
                break;

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the getInt in onCreate. On a first launch the bundle is null and curIndex
        // stays 0.
        outState.putInt("curIndex", curIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the login check repeats after each pause.
        presenter.checkUserIdMatchToken();
    }


    @Override
    public String getIsrest() {
        return isopen;
    }

    @Override
    public void setIsrest(String rest) {
        this.isopen = rest;
        // Only the exact string "0" selects the first image, and every other value selects the
        // second.
        if (rest.equals("0")) {
            ivOneClick.setImageResource(R.mipmap.ic_jiedan);
        } else {
            ivOneClick.setImageResource(R.mipmap.ic_xiuxi);
        }
    }

    @Override
    public void verificationFailed() {
        // affirm clears the stored preferences and push accounts, opens the login screen and
        // finishes this activity. If the stored flag says this is not the user side, it first
        // starts UserMainActivity and finishes all activities except the newest.
        listener = new DialogListener() {
            @Override
            public void affirm() {
                if (!MyApplication.myPreferences.getIsUser()){
                    Intent intent = new Intent(RepairMainActivity11.this, UserMainActivity.class);
                    startActivity(intent);
                    ActivityUtils.finishAllActivitiesExceptNewest();
                }
                MyApplication.myPreferences.clear();
                XGPushManager.delAllAccount(RepairMainActivity11.this);
                Intent intent = new Intent(RepairMainActivity11.this, LoginActivity1.class);
                startActivity(intent);
                finish();
            }
        };
        DeleteDialog deleteDialog = new DeleteDialog(this, listener, 3);
        // Back presses and taps outside the dialog cannot dismiss it.
        deleteDialog.setCancelable(false);
        deleteDialog.show();
    }

    @Override
    public void verificationSuccess() {
        // The business-state request is made only after the login check succeeds.
        presenter.garageIsBussiness();
    }
}
