/*
 * Hosts a three-tab coupon screen: a TabLayout over a ViewPager of three MallMyCouponFragment
 * pages, held together by a TicketAdapter. initData builds parallel title and tid lists and wires
 * the pager and tabs. It then swaps each tab for the adapter's custom view. Last, reflex resizes
 * every tab to the width of its text, so the selected-tab underline is as wide as the text.
 */
package com.bellavan.gskeeper.activity;

import android.content.Context;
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
import com.bellavan.gskeeper.adapter.TicketAdapter;
import com.bellavan.gskeeper.mall.MallMyCouponFragment;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 我的优惠券
 */
public class MallMyCouponActivity extends MyShopActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    TicketAdapter adapter;
    @BindView(R.id.first_viewPager)
    ViewPager firstViewPager;
    /**
     * fragments, title and tid are parallel lists: index i gives the page, its tab text and its id
     * string.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> title;
    private ArrayList<String> tid;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the toolbar title.
        initToolbar(true, true, false).setTitles("我的优惠券");
        fragments = new ArrayList<>();
        title = new ArrayList<>();
        tid = new ArrayList<>();
        // Each page is added as a title, fragment and id triple. The ids "1", "2" and "3" follow
        // tab order.
        title.add("未使用");
        fragments.add(new MallMyCouponFragment());
        tid.add("1");

        title.add("已使用 ");
        fragments.add(new MallMyCouponFragment());
        tid.add("2");

        title.add("已失效 ");
        fragments.add(new MallMyCouponFragment());
        tid.add("3");

        adapter = new TicketAdapter(getSupportFragmentManager(), fragments, this, title, tid);
        // The limit of 3 covers more than the two other pages, so all three fragments stay created
        // while switching tabs.
        firstViewPager.setOffscreenPageLimit(3);
        firstViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(firstViewPager);
        tabLayout.setSelectedTabIndicatorHeight(8);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange));
        // The later call wins, so the indicator ends up 6 pixels tall.
        tabLayout.setSelectedTabIndicatorHeight(6);
        // setupWithViewPager rebuilds the tabs from the adapter. Any custom views must therefore
        // be set after this final call, as the loop below does.
        tabLayout.setupWithViewPager(firstViewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }

        }
        firstViewPager.setCurrentItem(0);
        // Runs after the tabs and their custom views exist, so reflex resizes the final tab views.
        reflex(tabLayout);
    }

    /**
     * The posted block runs after layout. Text views usually have a real width by then, which
     * avoids measuring them by hand.
     */
    public void reflex(final TabLayout tabLayout) {
        // 了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(() -> {
            try {
                // 拿到tabLayout的slidingTabIndicator属性
                Field mTabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                mTabStrip.setAccessible(true);

                LinearLayout mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);
                // This is 20 dp in pixels. For example, at density 3.0 it is 20 × 3 + 0.5 = 60.5,
                // which truncates to 60 pixels per side.
                int dp40 = dip2px(tabLayout.getContext(), 20);
                for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
                    View tabView = mTabStripLayout.getChildAt(i);
                    // 拿到tabView的textView属性  tab的字数不固定一定用反射取textView
                    Field mTextView = tabView.getClass().getDeclaredField("textView");
                    mTextView.setAccessible(true);

                    TextView mTextView1 = (TextView) mTextView.get(tabView);

                    // Padding is cleared so the tab view's width equals its text width.
                    tabView.setPadding(0, 0, 0, 0);


                    // 字多宽线就多宽，所以测量textView的宽度
                    int width = 0;
                    width = mTextView1.getWidth();
                    if (width == 0) {
                        // measure(0, 0) passes unspecified specs, so the measured width is the
                        // text's natural width.
                        mTextView1.measure(0, 0);
                        width = mTextView1.getMeasuredWidth();
                    }

                    // 设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    // Margins space the tabs apart without widening the tab view, so the underline
                    // stays the width of the text.
                    params.leftMargin = dp40;
                    params.rightMargin = dp40;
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
     * Converts dp to pixels, rounding to the nearest pixel. For example, 10 dp at density 1.5
     * gives 15 + 0.5 = 15.5, which becomes 15.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_my_coupon;
    }

}
