/*
 * Time-limited sale screen with a row of five tab layouts. initData sets up the toolbar and makes
 * the activity the click listener of each tab. widgetClick then paints the tapped tab orange,
 * clears the other four backgrounds, and hides the separator views bordering that tab. The
 * countdown text views, end label and list are bound from the layout along with the tabs.
 */
package com.bellavan.gskeeper.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

public class MallFlashActivity extends MyShopActivity {
    @BindView(R.id.img_iv)
    ImageView imgIv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    /**
     * view1 to view4 are plain Views; widgetClick treats viewN as the separator between tab N and
     * tab N+1.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.linear4)
    LinearLayout linear4;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * The fifth tab has no separator after it, so there are four separator views for five tabs.
     */
    @BindView(R.id.linear5)
    LinearLayout linear5;
    @BindView(R.id.tv_miaosha_shi)
    TextView tvMiaoshaShi;
    @BindView(R.id.tv_miaosha_minter)
    TextView tvMiaoshaMinter;
    @BindView(R.id.tv_miaosha_second)
    TextView tvMiaoshaSecond;
    @BindView(R.id.time_linear)
    LinearLayout timeLinear;
    @BindView(R.id.end_tv)
    TextView endTv;
    @BindView(R.id.reycler)
    RecyclerView reycler;

    @Override
    public void widgetClick(View v) {
        // Every case writes all five backgrounds and all four separator visibilities, so the
        // result depends only on the tapped tab and not on the one selected before.
        switch (v.getId()) {
            case R.id.linear1:
                // Tab 1 sits at the edge, so view1 is the only separator that hides.
                linear1.setBackgroundColor(getResources().getColor(R.color.orange));
                linear2.setBackground(null);
                linear3.setBackground(null);
                linear4.setBackground(null);
                linear5.setBackground(null);

                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                break;
            case R.id.linear2:
                // Tab 2 is bordered by view1 and view2, so both hide.
                linear2.setBackgroundColor(getResources().getColor(R.color.orange));
                linear1.setBackground(null);
                linear3.setBackground(null);
                linear4.setBackground(null);
                linear5.setBackground(null);

                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                break;
            case R.id.linear3:
                // For tab 3, view2 and view3 go invisible while view1 and view4 are shown again.
                linear3.setBackgroundColor(getResources().getColor(R.color.orange));
                linear2.setBackground(null);
                linear1.setBackground(null);
                linear4.setBackground(null);
                linear5.setBackground(null);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);

                view1.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                break;
            case R.id.linear4:
                // Tab 4 hides view3 and view4 and shows view1 and view2.
                linear4.setBackgroundColor(getResources().getColor(R.color.orange));
                linear2.setBackground(null);
                linear3.setBackground(null);
                linear1.setBackground(null);
                linear5.setBackground(null);

                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                break;
            case R.id.linear5:
                // Like tab 1, tab 5 sits at the edge, so only view4 hides.
                linear5.setBackgroundColor(getResources().getColor(R.color.orange));
                linear2.setBackground(null);
                linear3.setBackground(null);
                linear4.setBackground(null);
                linear1.setBackground(null);

                view4.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void initData() {
        super.initData();
        initToolbar(true, true, true).setTitles("限时抢购").setMoreDrawableTitle(R.mipmap.share);
        // Only the five tabs are given this activity as listener, so they are the only views whose
        // clicks reach widgetClick.
        linear1.setOnClickListener(this);
        linear2.setOnClickListener(this);
        linear3.setOnClickListener(this);
        linear4.setOnClickListener(this);
        linear5.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must have run before initData touches linear1 to linear5; otherwise those calls hit
        // null fields.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_flash;
    }
}
