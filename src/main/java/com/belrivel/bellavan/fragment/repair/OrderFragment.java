/*
 * Hosts two child fragments, PendingFragment and CompletedFragment, in a ViewPager under two tab
 * labels and keeps the selected label in step with the visible page. Tapping tv01 or tv02 selects
 * that label and moves the pager to page 0 or 1. A swipe reaches onPageSelected, which selects the
 * matching label. Both click and page listeners are attached in setOnClick, after initView has
 * filled the pager.
 */
package com.belrivel.bellavan.fragment.repair;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrivel.bellavan.BaseMvpFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.FragPagerAdapter;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseMvpFragment<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    Unbinder unbinder;

    private FragPagerAdapter fragPagerAdapter;

    /**
     * Read back from the saved state under the key "curIndex" when onCreateView receives one.
     */
    private int curIndex = 0;

    /**
     * The order of this list sets the pager positions: index 0 is the pending fragment and index 1
     * the completed one, matching tv01 and tv02.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, null);
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            curIndex = savedInstanceState.getInt("curIndex");
        }
        initView();
        setOnClick();
        return view;
    }

    private void initView() {
        PendingFragment mPendingFragment = new PendingFragment();
        CompletedFragment mCompletedFragment = new CompletedFragment();
        mFragments.add(mPendingFragment);
        mFragments.add(mCompletedFragment);
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        fragPagerAdapter = new FragPagerAdapter(getChildFragmentManager(), mFragments);
        viewpager.setAdapter(fragPagerAdapter);
        viewpager.setCurrentItem(0);
        viewpager.setOffscreenPageLimit(0);
        // Marks tv01 as selected to match page 0, which was set above.
        setState(tv01);
    }

    /**
     * Clears both labels before selecting the given one, so exactly one label is selected at a
     * time.
     */
    private void setState(TextView view) {
        tv01.setSelected(false);
        tv02.setSelected(false);
        view.setSelected(true);
    }

    private void setOnClick() {
        tv01.setOnClickListener(this);
        tv02.setOnClickListener(this);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // The page index set in each case must match the order of the fragments in mFragments.
        switch (v.getId()) {
            case R.id.tv_01:
                setState(tv01);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_02:
                setState(tv02);
                viewpager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave the labels as they are; the adapter holds only the
        // two pages added in initView.
        switch (position) {
            case 0:
                setState(tv01);
                break;
            case 1:
                setState(tv02);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
