/*
 * Shop search results screen: initData reads the keyword extra, shows it in the search field and
 * posts it as JSON to the store-list endpoint with the stored access token. On response, Gson
 * parses the body into MainSelectBean, the no-data panel is toggled, and a RecyclerView adapter is
 * built whose rows read the parsed record list by position. Each row shows the shop logo and name
 * and, for shops with at least three items, three item thumbnails that open GoodsDetailsActivity.
 * Tapping a row opens MallSelectDetailsActivity for that store, and touching the search field
 * closes the screen.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.MainSelectBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.google.gson.Gson;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Description: 商城---店铺搜索
 */
public class ShopSearchActivity extends MyShopActivity {

    @BindView(R.id.back_search)
    ImageView backSearch;
    @BindView(R.id.content_et)
    TextView contentEt;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    /**
     * Search text taken from the "keyword" extra; it stays null when the extra is absent and is
     * sent as the request's name value.
     */
    String keyword;
    @BindView(R.id.no_tv)
    TextView mNoTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout mNodataRl;
    @BindView(R.id.ll_show)
    LinearLayout llshow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mall_select;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The ll_show container is made visible before any data arrives.
        llshow.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("keyword") != null) {

                keyword = intent.getStringExtra("keyword");
            }
        }
        contentEt.setText(keyword + "");
        // Any touch on the keyword field finishes this results screen; returning false leaves the
        // touch event unconsumed.
        contentEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                finish();
                return false;
            }
        });

        initNetWork(keyword);
        // The activity itself is registered as the click listener for the back icon.
        backSearch.setOnClickListener(this);

    }

    /**
     * Sends one search request and, on success, installs a fresh layout manager and adapter; it is
     * only called once, from initData, so these are set up once per screen.
     */
    private void initNetWork(String s) {
        showLoading();
        // The body is a JSON object with a single name field, e.g. keyword "tea" gives
        // {"name":"tea"}.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("name", s);
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtils.postString()
                .url("https://gateway.mall.example/store/storeFront/getFrontStoreList")
                .content(jsonObject.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                //设置token
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The response can arrive after the screen has closed, so parsing and view
                        // updates are skipped for a destroyed activity.
                        if (isDestroyed()) return;
                        Gson gson = new Gson();
                        final MainSelectBean mainSelectBean = gson.fromJson(response, MainSelectBean.class);
                        final List<MainSelectBean.ResultBean.RecordsBean> recordsBeans = mainSelectBean.getResult().getRecords();
                        // An empty record list shows the no-data panel with its message; the empty
                        // list is still handed to the adapter below, so no rows appear.
                        if (recordsBeans.size() == 0) {
                            mNodataRl.setVisibility(View.VISIBLE);
                            mNoTv.setText("暂时没有店铺信息");
                        } else {
                            mNodataRl.setVisibility(View.GONE);
                        }

                        recycler.setLayoutManager(new LinearLayoutManager(ShopSearchActivity.this));
                        // The adapter is typed for String only to satisfy the library; convert is
                        // left empty because onBindViewHolder is overridden without calling super
                        // and fills each row straight from recordsBeans.
                        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mall_select) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {

                            }

                            @Override
                            public void onBindViewHolder(BaseViewHolder holder, int position) {
                                //店铺logo和名称
                                ImageView logoimage = (ImageView) holder.itemView.findViewById(R.id.image_shop);
                                // Logo and thumbnail addresses are built by prefixing the image
                                // host to the relative path held in each record.
                                imageLoaderPresenter.displayImage(ShopSearchActivity.this, "http://qn.mall.example/" + recordsBeans.get(position).getLogo(), logoimage, R.mipmap.mail_home_logo);
                                TextView nameshop = (TextView) holder.itemView.findViewById(R.id.name_shop);
                                nameshop.setText(recordsBeans.get(position).getName());
                                final ImageView one = (ImageView) holder.itemView.findViewById(R.id.one);
                                ImageView two = (ImageView) holder.itemView.findViewById(R.id.two);
                                ImageView three = (ImageView) holder.itemView.findViewById(R.id.three);
                                // Row views are recycled, so thumbnails and their click handlers
                                // are cleared first; otherwise a reused row could show another
                                // shop's items and open them.
                                one.setImageDrawable(null);
                                two.setImageDrawable(null);
                                three.setImageDrawable(null);
                                one.setOnClickListener(null);
                                two.setOnClickListener(null);
                                three.setOnClickListener(null);
                                // Item list of the shop at this position; each thumbnail listener
                                // below captures it for its own row.
                                final List<MainSelectBean.ResultBean.RecordsBean.ItemAndImgDtosBean> itemAndImgDtos = recordsBeans.get(position).getItemAndImgDtos();
                                // Shops with no items return here, with the three thumbnails
                                // and their click handlers cleared.
                                if (itemAndImgDtos == null || itemAndImgDtos.size() == 0) {
                                    return;
                                }
                                // Only the first three items are used; each thumbnail opens its
                                // own item by index 0, 1 or 2.
                                if (itemAndImgDtos.size() >= 3) {

                                    imageLoaderPresenter.displayImage(ShopSearchActivity.this, "http://qn.mall.example/" + itemAndImgDtos.get(0).getPicUrl(), one);
                                    imageLoaderPresenter.displayImage(ShopSearchActivity.this, "http://qn.mall.example/" + itemAndImgDtos.get(1).getPicUrl(), two);
                                    imageLoaderPresenter.displayImage(ShopSearchActivity.this, "http://qn.mall.example/" + itemAndImgDtos.get(2).getPicUrl(), three);

                                    //三个商品图片的点击事件
                                    one.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The item's id is passed to GoodsDetailsActivity
                                            // under the "itemId" extra.
                                            String id = itemAndImgDtos.get(0).getId();
                                            Intent intent = new Intent(ShopSearchActivity.this, GoodsDetailsActivity.class);
                                            intent.putExtra("itemId", id);
                                            startActivity(intent);
                                        }
                                    });
                                    two.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String id = itemAndImgDtos.get(1).getId();
                                            Intent intent = new Intent(ShopSearchActivity.this, GoodsDetailsActivity.class);
                                            intent.putExtra("itemId", id);
                                            startActivity(intent);
                                        }
                                    });
                                    three.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String id = itemAndImgDtos.get(2).getId();
                                            Intent intent = new Intent(ShopSearchActivity.this, GoodsDetailsActivity.class);
                                            intent.putExtra("itemId", id);
                                            startActivity(intent);
                                        }
                                    });


                                }

                            }


                        };
                        recycler.setAdapter(adapter);
                        // The raw cast lets the record list be stored in the String-typed adapter;
                        // here it supplies the row count and the positions that onBindViewHolder
                        // and the item click both look up in recordsBeans.
                        adapter.setNewData((List) recordsBeans);
                        //recycler的点击事件
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                                // The position given here indexes the same recordsBeans list the
                                // adapter holds, so it selects the tapped shop.
                                Intent intent = new Intent(ShopSearchActivity.this, MallSelectDetailsActivity.class);
                                // The store id is the record's own id, so shops with no items
                                // open too.
                                intent.putExtra("storeId", recordsBeans.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    }
                });

    }

    @Override
    public void onBackClick(View view) {
        // Back handling is left entirely to the base class.
        super.onBackClick(view);
    }

    @Override
    public void widgetClick(View v) {
        // A click on the keyword field also closes this screen.
        switch (v.getId()) {
            case R.id.content_et:
                finish();
        }
    }
}
