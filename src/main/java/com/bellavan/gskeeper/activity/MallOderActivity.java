/*
 * Hosts an order list as five tabs, each a MallOderFragment in a ViewPager driven by
 * MallOderAdapter. initData builds matching title and tid lists and wires the pager and tabs. It
 * replaces each tab with the adapter's custom view, then opens on the page given by the launching
 * intent's "position" extra. reflex and dip2px resize tab views to their text width with 10 dp
 * side margins.
 */
package com.bellavan.gskeeper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.MallOderAdapter;
import com.bellavan.gskeeper.mall.MallOderFragment;
import com.belrivel.bellavan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/***
 * 我的订单
 */
public class MallOderActivity extends MyShopActivity {
    MallOderAdapter adapter;
    /**
     * Used as the first offscreen limit; the later setOffscreenPageLimit call overrides it.
     */
    public static final int MOVABLE_COUNT = 3;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.first_viewPager)
    ViewPager firstViewPager;
    /**
     * fragments, title and tid line up by index: page i shows title i and has id tid i.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> title;
    private ArrayList<String> tid;
    private int tabCount = 7;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        initToolbar(true, true, false).setTitles("全部订单");
        fragments = new ArrayList<>();
        title = new ArrayList<>();
        tid = new ArrayList<>();
        // The ids do not follow tab order: the third tab has "4" and the fourth has "3". Each
        // tab's id is read from the same index in tid.
        title.add("全部");
        tid.add("1");
        title.add("待付款");
        tid.add("2");
        title.add("待发货");
        tid.add("4");
        title.add("待收货");
        tid.add("3");
        title.add("已完成");
        tid.add("5");


        // One empty Bundle is given to all five fragments as their arguments.
        Bundle bundle = new Bundle();

        MallOderFragment fragment = new MallOderFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);

        MallOderFragment fragment1 = new MallOderFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        MallOderFragment fragment2 = new MallOderFragment();
        fragment2.setArguments(bundle);
        fragments.add(fragment2);

        MallOderFragment fragment3 = new MallOderFragment();
        fragment3.setArguments(bundle);
        fragments.add(fragment3);

        MallOderFragment fragment4 = new MallOderFragment();
        fragment4.setArguments(bundle);
        fragments.add(fragment4);



        adapter = new MallOderAdapter(getSupportFragmentManager(), fragments, this, title, tid);
        firstViewPager.setOffscreenPageLimit(MOVABLE_COUNT);
        firstViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(firstViewPager);
        tabLayout.setSelectedTabIndicatorHeight(8);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange));
        tabLayout.setSelectedTabIndicatorHeight(6);

        // This replaces the earlier limit of 3 with fragments.size(), which is 5, so every order
        // page stays created once the pager is set up.
        firstViewPager.setOffscreenPageLimit(fragments.size());

        // Rebuilding the tabs here resets them from the adapter, so the custom tab views are
        // applied afterward in the loop.
        tabLayout.setupWithViewPager(firstViewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }

        }
        firstViewPager.setCurrentItem(0);
        Intent intent = getIntent();
        // Opens on the requested tab, defaulting to the first. ViewPager clamps an out-of-range
        // index to the first or last page.
        firstViewPager.setCurrentItem(intent.getIntExtra("position", 0));
    }

    /**
     * Same resizing as the coupon screen, but with 10 dp margins. It runs after layout via post,
     * and falls back to measure(0, 0) when a text view has no width yet.
     */
    public void reflex(final TabLayout tabLayout) {
        // 了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(() -> {
            try {
                // 拿到tabLayout的slidingTabIndicator属性
                Field mTabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                mTabStrip.setAccessible(true);

                LinearLayout mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);
                // 10 dp in pixels. For example, at density 2.0 it is 10 × 2 + 0.5 = 20.5, which
                // truncates to 20.
                int dp40 = dip2px(tabLayout.getContext(), 10);
                for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
                    View tabView = mTabStripLayout.getChildAt(i);
                    // 拿到tabView的textView属性  tab的字数不固定一定用反射取textView
                    Field mTextView = tabView.getClass().getDeclaredField("textView");
                    mTextView.setAccessible(true);

                    TextView mTextView1 = (TextView) mTextView.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);


                    // 字多宽线就多宽，所以测量textView的宽度
                    int width = 0;
                    width = mTextView1.getWidth();
                    if (width == 0) {
                        mTextView1.measure(0, 0);
                        width = mTextView1.getMeasuredWidth();
                    }

                    // 设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = dp40;
                    params.rightMargin = dp40;
                    // Setting the width and margins through layout params keeps the underline the
                    // width of the text. Padding would widen the tab view and the line with it.
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Rounds dp × density to the nearest pixel for non-negative values by adding 0.5 before
     * truncating.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_order;
    }

}
