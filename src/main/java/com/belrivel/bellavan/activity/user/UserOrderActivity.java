package com.belrivel.bellavan.activity.user;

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
import com.belrivel.bellavan.fragment.user.UserAllFragment;
import com.belrivel.bellavan.fragment.user.UserProcessingFragment;
import com.belrivel.bellavan.fragment.user.UserCompletedFragment;
import com.belrivel.bellavan.fragment.user.UserRefundFragment;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's orders in four tabs over a ViewPager: all, in progress, completed and refunded.
 */
public class UserOrderActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener, ViewPager.OnPageChangeListener {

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
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.rl_04)
    RelativeLayout rl04;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private FragPagerAdapter fragPagerAdapter;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("我的订单");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // The order of this list fixes the page indexes: 0 is all, 1 is in progress, 2 is completed, 3 is refunded.
        mFragments.add(new UserAllFragment());
        mFragments.add(new UserProcessingFragment());
        mFragments.add(new UserCompletedFragment());
        mFragments.add(new UserRefundFragment());
        fragPagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(fragPagerAdapter);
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
        tv04.setSelected(false);
        view.setSelected(true);
    }

    private void setOnClick() {
        ivBack.setOnClickListener(this);
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
        rl03.setOnClickListener(this);
        rl04.setOnClickListener(this);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_01:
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
            case R.id.rl_04:
                setState(tv04);
                viewpager.setCurrentItem(3);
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
            case 3:
                setState(tv04);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
