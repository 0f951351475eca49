/*
 * Discount and flash-sale grid that does all its setup in onCreate. After binding and registering
 * with AppManager, it sets up the toolbar, gives the RecyclerView a two-column grid, and fills an
 * anonymous adapter with seven entries. initData only calls super, and widgetClick is empty.
 */
package com.bellavan.gskeeper.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

public class MallDiscountActivity extends MyShopActivity {
    @BindView(R.id.img_iv)
    ImageView imgIv;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initToolbar(true, true, true).setTitles("折扣/秒杀活动").setMoreDrawableTitle(R.mipmap.share);
        // With two columns, the seven entries lay out as three full rows and a last row holding
        // one cell.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // A raw-typed reference to an adapter of String items that inflates item_mall_tuijian for
        // each cell.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mall_tuijian) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // convert ignores the item and only hides manjian_tv in each cell, so the number
                // of entries is all that shapes the grid.
                helper.getView(R.id.manjian_tv).setVisibility(View.GONE);
            }
        };
        recycler.setAdapter(adapter);
        ArrayList<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        // Each add above yields one cell, so the count of adds sets how many cells appear.
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();

        // Logs the entry count followed by "gg" at error level, which is "7gg" with this data.
        Log.e("dddddd", data.size() + "gg");
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_disscount;
    }
}
