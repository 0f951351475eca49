/*
 * Shows the signed-in user's favorited goods in a two-column grid, where each cell can be opened
 * or unfavorited. initData sets up the toolbar, sends the favorites request and builds the
 * adapter. A successful response stores the list in mResultBeans and hands that same list object
 * to the adapter, so both refer to one list. After a successful cancel request, removing an entry
 * from mResultBeans therefore changes what the adapter shows once it is notified. Each request
 * sends the access token from MyApplication's preferences in the Authorization header.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.CollectionShopBean;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MallShopCollectionActivity extends MyShopActivity {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout mNodataRl;
    /**
     * Assigned in initData; the network callbacks call setNewData and notifyDataSetChanged on it.
     */
    BaseQuickAdapter adapter;
    /**
     * Last list loaded from the server, the same object given to the adapter, so click positions
     * and cancel removals line up with the cells on screen.
     */
    List<CollectionShopBean.ResultBean> mResultBeans;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_shop_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; they stay null until this runs, so any code that touches
        // those views must come after it.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * 商品收藏
     */

    private void initCollectionNetwork() {
        OkHttpUtils
                .post()
                .url("http://gateway.shopserver.example/basic/memFavorites/favoriteItemList")
                .addHeader("Authorization",MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {

                    @Override
                    public void onResponse(String s, int id) {
                        // Returns early if the activity was destroyed while the request was in
                        // flight, so the views of a closed screen are never touched.
                        if (isDestroyed()){
                            return;
                        }
                        Gson gson = new Gson();
                        CollectionShopBean collectionShopBean = null;
                        collectionShopBean = gson.fromJson(s, CollectionShopBean.class);

                        // Only code 200 updates the grid; any other code leaves the previous list
                        // and panel state as they were.
                        if (collectionShopBean.getCode() == 200) {
                            mResultBeans = collectionShopBean.getResult();
                            // An empty result shows the panel with a no-favorites-yet message; one
                            // or more entries hide it.
                            if (mResultBeans.size() > 0) {
                                mNodataRl.setVisibility(View.GONE);
                            } else {

                                mNodataRl.setVisibility(View.VISIBLE);
                                noTv.setText("暂时没有收藏商品");
                            }
                            // Goes through the adapter's overridden setNewData, which keeps its
                            // own reference for onBindViewHolder.
                            adapter.setNewData(mResultBeans);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestroyed()){
                            return;
                        }
                        // On a failed request the panel is shown with a try-again-later message,
                        // and the grid keeps whatever it held before.
                        mNodataRl.setVisibility(View.VISIBLE);
                        noTv.setText("加载失败，请稍后重试");
                    }
                });
    }


    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void initData() {
        super.initData();
        initToolbar(true, true, false)
                .setTitles("商品收藏");

        // The request is sent before the adapter below is assigned; onResponse uses adapter, so it
        // depends on the callback arriving after initData has finished.
        initCollectionNetwork();
        // Two columns per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter =new BaseQuickAdapter<CollectionShopBean.ResultBean, BaseViewHolder>(R.layout.item_mall_shop_collection) {
            // Left empty because onBindViewHolder is overridden below and binds each cell
            // directly.
            @Override
            protected void convert(BaseViewHolder helper, CollectionShopBean.ResultBean item) {

            }

            // Reference to the list last passed to setNewData, read by position in
            // onBindViewHolder.
            List<CollectionShopBean.ResultBean> resultBeans;
            @Override
            public void setNewData(@Nullable List<CollectionShopBean.ResultBean> data) {
                resultBeans = data;
                super.setNewData(data);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Position indexes the list handed to setNewData, so that list must be the one the
                // adapter counts items from.
                final CollectionShopBean.ResultBean resultBean = resultBeans.get(position);
                //图片
                ImageView imageCollecion = (ImageView)holder.itemView.findViewById(R.id.image_collection);
                // The item's image path is appended to a fixed image host base, and
                // R.mipmap.mail_home_logo is passed as the extra drawable argument.
                imageLoaderPresenter.displayImage(getBaseContext(), "http://qn.imagehost.example/"+resultBean.getItemImg(), imageCollecion, R.mipmap.mail_home_logo);
                //商品名字
                TextView nameCollecion = (TextView)holder.itemView.findViewById(R.id.name_collection);
                nameCollecion.setText(resultBean.getTitle());
                //商品价格
                TextView priceCollecion = (TextView)holder.itemView.findViewById(R.id.price_collection);
                // Price text is the yen sign, a space, then the raw salePrice value; for example
                // 12.5 becomes "¥ 12.5".
                priceCollecion.setText("¥ "+resultBean.getSalePrice());

                ImageView cancelCollection = (ImageView)holder.itemView.findViewById(R.id.cancel_collection);
                // A new listener is set on every bind, so a recycled cell always cancels the item
                // it currently shows, which is captured through the final resultBean.
                cancelCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCancelCollectionNetwork(resultBean.getItemId());
                    }
                });
            }
        };

        recycler.setAdapter(adapter);


        // Tapping a cell opens the goods details screen with that item's id in the itemId extra,
        // looked up by position in mResultBeans.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemId = mResultBeans.get(position).getItemId();
                Intent intent = new Intent(MallShopCollectionActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("itemId", itemId);

                startActivity(intent);

            }
        });


    }

    /**
     * 取消商品收藏
     */
    private void requestCancelCollectionNetwork(final String itemId) {

        OkHttpUtils
                .post()
                .url("http://gateway.shopserver.example/basic/memFavorites/cancelFavoriteByItemId")
                .addHeader("Authorization",MyApplication.mBasePreferences.getAccess_token())
                .addParams("itemId", itemId)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onResponse(String s, int id) {
                        Gson gson = new Gson();
                        // The cancel response is parsed as DelAdressBean, and only its code is
                        // checked.
                        DelAdressBean delAdressBean = gson.fromJson(s, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            // Searches for entries whose itemId equals the cancelled id, removing
                            // them and updating the grid and the empty panel after each removal.
                            for (int i = 0; i < mResultBeans.size(); i++) {
                                if (itemId.equals(mResultBeans.get(i).getItemId())) {
                                    mResultBeans.remove(i);
                                    // The adapter holds this same list, so notifying it is enough
                                    // to redraw without calling setNewData again.
                                    adapter.notifyDataSetChanged();
                                    if (mResultBeans.size() > 0) {
                                        mNodataRl.setVisibility(View.GONE);
                                    } else {

                                        mNodataRl.setVisibility(View.VISIBLE);
                                        noTv.setText("暂时没有收藏商品");
                                    }
                                }
                            }
                        }
                    }

                    // A failed cancel request leaves the list and the screen unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });


    }

}
