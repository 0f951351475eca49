/*
 * Order screen for the repair shop with three tabs (all, done and failed), each a fragment in a
 * ViewPager. Tapping a tab row selects its label and moves the pager. A swipe moves the pager, and
 * onPageSelected then selects the matching label. Both paths go through setState, which keeps
 * exactly one label selected. The page index links them: the fragment order in mFragments, the
 * indexes in onClick and the cases in onPageSelected must agree. The presenter is a plain
 * BaseMvpPresenter, and this screen makes no presenter calls.
 */
package com.belrivel.bellavan.activity.repair;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.FragPagerAdapter;
import com.belrivel.bellavan.fragment.repair.AllOrderFragment;
import com.belrivel.bellavan.fragment.repair.DoneOrderFragment;
import com.belrivel.bellavan.fragment.repair.FailureOrderFragment;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * The repair shop's rescue orders in three tabs over a ViewPager: all, done and failed.
 */
public class MyOrderActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private FragPagerAdapter fragPagerAdapter;

    /**
     * Filled once in initView; its positions are the page indexes used by onClick and
     * onPageSelected.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        // A plain presenter with no model, since the screen itself requests nothing.
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // initView sets the adapter before setOnClick adds the page listener, so the first page
        // fires no onPageSelected here; that is why initView marks tv01 by hand.
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("我的订单");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // The order of this list fixes the page indexes: 0 is all, 1 is done, 2 is failed.
        mFragments.add(new AllOrderFragment());
        mFragments.add(new DoneOrderFragment());
        mFragments.add(new FailureOrderFragment());
        fragPagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(fragPagerAdapter);
        // Page 0 is already current on a fresh adapter; the call only makes the start page
        // explicit.
        viewpager.setCurrentItem(0);
        setState(tv01);
    }

    /**
     * Keeps exactly one tab selected by clearing all before selecting the given one.
     */
    private void setState(TextView view) {
        tv01.setSelected(false);
        tv02.setSelected(false);
        tv03.setSelected(false);
        view.setSelected(true);
    }

    private void setOnClick() {
        ivBack.setOnClickListener(this);
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
        rl03.setOnClickListener(this);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_01:
                // Changing the page also triggers onPageSelected, which selects the same label
                // again.
                setState(tv01);
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_02:
                setState(tv02);
                viewpager.setCurrentItem(1);
                break;
            case R.id.rl_03:
                setState(tv03);
                viewpager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three fragments, only positions 0 to 2 reach here, so there is no default case.
        switch (position) {
            case 0:
                setState(tv01);
                break;
            case 1:
                setState(tv02);
                break;
            case 2:
                setState(tv03);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
