/*
 * Shows the payment-success screen: a toolbar with a finish action, a back-home button and a
 * two-column staggered grid of ten recommendation cells. The grid's data is ten empty strings, and
 * onBindViewHolder ignores them, filling each cell by its position alone. Back-home finishes every
 * activity tracked by AppManager and reopens MallActivity, while the toolbar action closes only
 * this screen. Tapping any cell opens the goods details screen.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends MyShopActivity {

    @BindView(R.id.look_details_tv)
    TextView lookDetailsTv;
    @BindView(R.id.back_home_tv)
    TextView backHomeTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void widgetClick(View v) {
        // Clicks are dispatched by view id: back_home_tv and the toolbar's tv_right_base_activity;
        // any other id does nothing.
        switch (v.getId()) {
            case R.id.back_home_tv:
                // Clears the tracked activity stack first, then starts MallActivity with the
                // onNewIntent extra set to "home".
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(this, MallActivity.class);
                intent.putExtra("onNewIntent", "home");
                startActivity(intent);
                break;
            case R.id.tv_right_base_activity:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar(true, false, true)
                .setMoreTitle("完成")
                .setTitles("支付成功")
                .setMoreTitleColors(com.amap.api.navi.R.color.f_c_2_a);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_mall_tuijian) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.title_tv);
                // Cells 0, 3 and 6 show manjian_tv and the long title, and every other position
                // hides it and shows the short one; both branches set visibility because recycled
                // cells keep their previous state.
                if (position == 0 || position == 3 || position == 6) {
                    holder.itemView.findViewById(R.id.manjian_tv).setVisibility(View.VISIBLE);
                    textView.setText("框架啊首付款撒后方可撒后方可看见萨芬很快就爱好房间卡回房间卡撒大口径好的");
                } else {
                    holder.itemView.findViewById(R.id.manjian_tv).setVisibility(View.GONE);
                    textView.setText("哈酒卡首付款撒谎");
                }
            }
        };
        recycler.setAdapter(adapter);
        // Ten empty strings give the adapter an item count of 10; the values themselves are never
        // read.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("");
        }
        adapter.setNewData(strings);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No extras are added, so the details screen receives no item id from here.
                Intent intent = new Intent(PaySuccessActivity.this,GoodsDetailsActivity.class);
                startActivity(intent);
            }
        });
        // Registers the activity as the back-home click listener; lookDetailsTv gets no listener
        // in this class.
        backHomeTv.setOnClickListener(this);
    }
}
