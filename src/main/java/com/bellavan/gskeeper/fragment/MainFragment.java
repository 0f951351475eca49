/*
 * Hosts the five bottom tabs and switches between their child fragments inside framelayout.
 * onActivityCreated either creates the five tab fragments and loads them all at once or, after a
 * restore, finds the ones already attached. widgetClick then marks one tab as selected and shows
 * its fragment. A HomeSwitchTab event on the activity-scoped bus drives the same switch, and a
 * StartBrotherEvent starts a fragment from this host; the bus registration in onActivityCreated is
 * paired with unregistration in onDestroyView.
 */
package com.bellavan.gskeeper.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyFragment;
import com.bellavan.gskeeper.event.HomeSwitchTab;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.fragment.home.HomeFragment;
import com.bellavan.gskeeper.fragment.mine.MineFragment;
import com.bellavan.gskeeper.fragment.repair.RepairFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragment;
import com.bellavan.gskeeper.fragment.vip.VipFragment;
import com.belrivel.bellavan.R;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends MyFragment {

    /**
     * Indexes into mFragments, 0 to 4, in the order of the bottom tabs.
     */
    public static final int FIRST = 0;//首页
    public static final int SECOND = 1;//维修
    public static final int THIRD = 2;//代储
    public static final int FROUTH = 3;//会员
    public static final int FIFTH = 4;//我的

    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    Unbinder unbinder;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.tv_repair)
    TextView tvRepair;
    @BindView(R.id.rl_repair)
    RelativeLayout rlRepair;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.rl_storage)
    RelativeLayout rlStorage;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.home_bottom)
    View homeBottom;
    @BindView(R.id.repair_bottom)
    View repairBottom;
    @BindView(R.id.storage_bottom)
    View storageBottom;
    @BindView(R.id.vip_bottom)
    View vipBottom;
    @BindView(R.id.mine_bottom)
    View mineBottom;
    @BindView(R.id.mine_drawer_layout)
    LinearLayout mineDrawerLayout;
    /**
     * One slot per tab, indexed by the constants above; filled in onActivityCreated and read by
     * widgetClick.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered on the bus scoped to the hosting activity so that events posted within that
        // activity reach startBrotherFragment and switchTable.
        EventBusActivityScope.getDefault(_mActivity).register(this);

        // Finding HomeFragment tells a first creation apart from a restore: it is present only
        // when the child fragments survived, for example after a configuration change.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HomeFragment.newInstance();
            mFragments[SECOND] = RepairFragment.newInstance();
            mFragments[THIRD] = StorageFragment.newInstance();
            mFragments[FROUTH] = VipFragment.newInstance();
            mFragments[FIFTH] = new MineFragment();

            // All five are added in one call, with FIRST shown and the rest hidden, so later
            // switches only toggle visibility instead of adding fragments again.
            loadMultipleRootFragment(R.id.framelayout, FIRST, mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FROUTH],
                    mFragments[FIFTH]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            mFragments[FIRST] = firstFragment;
            // Each tab is found by its class, so this relies on there being one child of each
            // type.
            mFragments[SECOND] = findChildFragment(RepairFragment.class);
            mFragments[THIRD] = findChildFragment(StorageFragment.class);
            mFragments[FROUTH] = findChildFragment(VipFragment.class);
            mFragments[FIFTH] = findChildFragment(MineFragment.class);
        }
    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init() {
        // Selects the home tab once at start so that one tab is highlighted and its fragment is
        // shown before any tap.
        setOnClick(rlHome, rlRepair, rlStorage, rlVip, rlMine);
        widgetClick(rlHome);
    }

    @Override
    public void widgetClick(View v) {
        // Each branch pairs a tab's label and indicator with the fragment at the same index; for
        // example, rl_storage highlights tvStorage and shows mFragments[THIRD], which is index 2.
        switch (v.getId()) {
            case R.id.rl_home:
                setState(tvHome, homeBottom);
                showHideFragment(mFragments[FIRST]);
                break;
            case R.id.rl_repair:
                setState(tvRepair, repairBottom);
                showHideFragment(mFragments[SECOND]);
                break;
            case R.id.rl_storage:
                setState(tvStorage, storageBottom);
                showHideFragment(mFragments[THIRD]);
                break;
            case R.id.rl_vip:
                setState(tvVip, vipBottom);
                showHideFragment(mFragments[FROUTH]);
                break;
            case R.id.rl_mine:
                setState(tvMine, mineBottom);
                showHideFragment(mFragments[FIFTH]);
                break;
        }
    }


    private void setViewSelected(TextView tv, View view) {
        // Selected style: 17dp text, a color from the amap navigation library's resources, and the
        // indicator line shown.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.navi_footer_settings_day_selector));
        view.setVisibility(View.VISIBLE);
    }

    private void setViewUnSelected(TextView tv, View view) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv.setTextColor(getResources().getColor(R.color.colorTextGary));
        // GONE rather than INVISIBLE, so unselected indicators take no layout space.
        view.setVisibility(View.GONE);

    }


    private void setState(TextView tv, View view) {
        // Resetting all five and then selecting one leaves exactly one tab styled as selected,
        // whichever tab was selected before.
        setViewUnSelected(tvHome, homeBottom);
        setViewUnSelected(tvRepair, repairBottom);
        setViewUnSelected(tvStorage, storageBottom);
        setViewUnSelected(tvVip, vipBottom);
        setViewUnSelected(tvMine, mineBottom);
        setViewSelected(tv, view);
    }

    @Subscribe
    public void startBrotherFragment(StartBrotherEvent event) {
        // Started from this host rather than from a tab child, so the target opens in the host's
        // own container and covers the tab bar.
        start(event.targetFragment);
    }

    @Subscribe
    public void switchTable(HomeSwitchTab tab){
        // Ids are 1-based, one above the index constants: 1 selects home (FIRST, 0) and 5 selects
        // mine (FIFTH, 4); any other id is ignored.
        switch (tab.id){
            case 1:
                widgetClick(rlHome);
                break;
            case 2:
                widgetClick(rlRepair);
                break;
            case 3:
                widgetClick(rlStorage);
                break;
            case 4:
                widgetClick(rlVip);
                break;
            case 5:
                widgetClick(rlMine);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // unbinder keeps the binding so that onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Matches the register in onActivityCreated; without it, the bus would keep delivering tab
        // events to a fragment whose views have been unbound.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);

    }


}
