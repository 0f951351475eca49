/*
 * Shows recommended goods in a RecyclerView and opens GoodsDetailsActivity with the tapped item's
 * id. initNetWork posts to the mall index endpoint, parses the response with Gson and hands the
 * recommended list to the adapter. The adapter binds rows in onBindViewHolder from its own
 * reference to that list. The same list is kept in tuijianList, so click positions index the rows
 * shown.
 */
package com.belrivel.bellavan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.HotSellingCommodities;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecommendationMallActivity extends MyShopActivity {

    /**
     * RecommendationMallActivity_ViewBinding fills this field, and that must have happened before
     * onCreate uses it.
     */
    @BindView(R.id.mail_recycler_view)
    RecyclerView mMaillRecycylerView;
    BaseQuickAdapter miaoshaAdapter;
    List<HotSellingCommodities.ResultBean.RecommendedBean> tuijianList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initToolbar(true, true, true).setTitles("高山推荐").setMoreTitleColors(R.color.black);
        mMaillRecycylerView.setLayoutManager(new LinearLayoutManager(this));
        miaoshaAdapter = new BaseQuickAdapter<HotSellingCommodities.ResultBean.RecommendedBean, BaseViewHolder>(R.layout.item_recommended_mail) {

            // Set in setNewData, so onBindViewHolder reads the list the adapter was last given.
            List<HotSellingCommodities.ResultBean.RecommendedBean> recommendedBeans;

            @Override
            public void setNewData(@Nullable List<HotSellingCommodities.ResultBean.RecommendedBean> data) {
                super.setNewData(data);
                recommendedBeans = data;
            }


            // Left empty; rows are filled in the onBindViewHolder override instead.
            @Override
            protected void convert(BaseViewHolder helper, HotSellingCommodities.ResultBean.RecommendedBean item) {

            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {

                ImageView imageShop = (ImageView) holder.itemView.findViewById(R.id.image_shop);
                // The item's image path is appended to the image host, and mail_home_logo is
                // passed to the image loader as well.
                imageLoaderPresenter.displayImage(getBaseContext(), "http://qn.mall.example/" + recommendedBeans.get(position).getImg(), imageShop, R.mipmap.mail_home_logo);
                TextView shopName = holder.itemView.findViewById(R.id.shop_name);
                shopName.setText(recommendedBeans.get(position).getName());
                TextView price = holder.itemView.findViewById(R.id.price);
                // Concatenating with an empty string passes the price to setText as text.
                price.setText(recommendedBeans.get(position).getListPrice() + "");


            }

        };
        mMaillRecycylerView.setAdapter(miaoshaAdapter);
        miaoshaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RecommendationMallActivity.this, GoodsDetailsActivity.class);
                // Indexes tuijianList, the same list handed to the adapter in onResponse.
                intent.putExtra("itemId", tuijianList.get(position).getItemId());
                startActivity(intent);
            }
        });
        initNetWork();
    }

    private void initNetWork() {
        // The request has no parameters. On error a message is shown and the list stays empty.
        OkHttpUtils.post().url("http://gateway.mall.example/product/mallIndex/getIndexItem").build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getApplicationContext(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Returns early if the activity was destroyed while the request ran, so the
                // adapter is not touched afterwards.
                if (isDestroyed()) {
                    return;
                }
                HotSellingCommodities hotSellingCommodities = new Gson().fromJson(response, HotSellingCommodities.class);
                tuijianList = new ArrayList<>();
                // tuijianList and the adapter share the parsed list, which keeps click positions
                // in step with the rows.
                tuijianList = hotSellingCommodities.getResult().getRecommended();
                miaoshaAdapter.setNewData(tuijianList);


            }
        });
    }


    /**
     * No widget clicks are handled on this screen.
     */
    @Override
    public void widgetClick(View v) {
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_recommendation_mail;
    }
}
