/*
 * Shows the driver's orders as four pages in a ViewPager under a blue title bar, and keeps the tab
 * row and the pager in step in both directions. onCreate inflates the layout, binds the views,
 * builds the pages and the adapter in initView, and only then wires the listeners in setOnClick. A
 * tab tap marks its label and moves the pager. A swipe reaches onPageSelected, which marks the
 * label for the new page. The tab ids, the page indexes from addPages and the four labels must
 * agree, so reordering the pages means changing both switch statements as well.
 */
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
 * The driver's orders in four tabs over a ViewPager: all, in progress, completed and refunded. The repair
 * shop's orders (RepairOrderActivity) are the same screen with its own four pages; the fields are public
 * because that screen's binding lives in its own package.
 */
public class UserOrderActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    public TextView tv01;
    @BindView(R.id.rl_01)
    public RelativeLayout rl01;
    @BindView(R.id.tv_02)
    public TextView tv02;
    @BindView(R.id.rl_02)
    public RelativeLayout rl02;
    @BindView(R.id.tv_03)
    public TextView tv03;
    @BindView(R.id.rl_03)
    public RelativeLayout rl03;
    @BindView(R.id.tv_04)
    public TextView tv04;
    @BindView(R.id.rl_04)
    public RelativeLayout rl04;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private FragPagerAdapter fragPagerAdapter;

    /**
     * Filled once by addPages. The pager adapter is handed this same list, so it must be complete
     * before the adapter is built.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * A plain presenter; nothing in this class calls it.
     */
    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order);
        // Must run after setContentView, so the bound ids exist in the inflated layout, and before
        // initView, which uses every bound field.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("我的订单");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // Protected so a subclass can put in its own pages. The fragments are all created here,
        // before the adapter sees the list.
        addPages(mFragments);
        fragPagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(fragPagerAdapter);
        // The pager listener is not registered until setOnClick, so this call never reaches
        // onPageSelected. The next line therefore marks the first tab by hand.
        viewpager.setCurrentItem(0);
        setState(tv01);
    }

    /** The order of the pages fixes their indexes: 0 is all, 1 is in progress, 2 is completed, 3 is refunded. */
    protected void addPages(List<Fragment> pages) {
        pages.add(new UserAllFragment());
        pages.add(new UserProcessingFragment());
        pages.add(new UserCompletedFragment());
        pages.add(new UserRefundFragment());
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
        // Registered after initView, so setup does not trigger a page callback. From here on every
        // page change, whether from a swipe or from setCurrentItem, goes through onPageSelected.
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_01:
                // Each tab first marks its label, then moves the pager. If the page really
                // changes, onPageSelected then selects the same label again, which is harmless.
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
        // Only positions 0 to 3 exist. Any other value would leave every tab as it was.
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
