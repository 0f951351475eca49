/*
 * Shows one store's storefront in three tabs. The header holds the logo, name, follower count and
 * follow toggle. The home tab lists the store's products and can re-sort them. The classify tab
 * shows a left category list that drives a right-hand list. The customer-service tab is a web chat
 * page. initData reads the storeId extra and calls initNetwork, which loads the store info and the
 * first page of products with the default sort; later taps re-request that page or load the
 * category tree. Responses are parsed with Gson and applied only when their code is 200.
 * mDocsBeanList, resultBean and mIsFavorite, and the parallel lists nodesBeanXXList and leftList,
 * carry state between the callbacks and the click handlers.
 */
package com.bellavan.gskeeper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.GoodsDetailsAdapter;
import com.bellavan.gskeeper.adapter.MailShopRightAdapter;
import com.bellavan.gskeeper.adapter.MallShopLeftAdapter;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.SearchItemBean;
import com.bellavan.gskeeper.bean.mall.SellWellBean;
import com.bellavan.gskeeper.bean.mall.StoreIdSearchItemBean;
import com.bellavan.gskeeper.bean.mall.StoreInfoBean;
import com.bellavan.gskeeper.bean.vip.GoodsTypeBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inherits layout inflation, the loading and tip helpers, imageLoaderPresenter and the widgetClick
 * hook from MyShopActivity.
 */
public class MallSelectDetailsActivity extends MyShopActivity {

    GoodsDetailsAdapter adapter;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.img_iv)
    ImageView imgIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.guanzhu_tv)
    TextView guanzhuTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.serch_lienar)
    LinearLayout linearSearch;
    @BindView(R.id.zonghe_linear)
    LinearLayout zongheLinear;
    @BindView(R.id.zonghe_tv)
    TextView zongheTv;
    @BindView(R.id.xiaoliang_linear)
    LinearLayout xiaoliangLinear;
    @BindView(R.id.xiaoliang_tv)
    TextView xiaoliangTv;
    @BindView(R.id.price_linear)
    LinearLayout priceLinear;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.new_linear)
    LinearLayout newLinear;
    @BindView(R.id.new_tv)
    TextView newTv;
    @BindView(R.id.shaixuan_linear)
    LinearLayout shaixuanLinear;
    @BindView(R.id.shaixuan_tv)
    TextView shaixuanTv;

    @BindView(R.id.list_)
    ListView listView;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.frame)
    RelativeLayout frame;
    BaseQuickAdapter shopDetailAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.fenlei_image)
    ImageView fenleiImage;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.customer_service)
    WebView mCutomerService;
    @BindView(R.id.home_rl)
    RelativeLayout mHomeRl;
    @BindView(R.id.classify_rl)
    RelativeLayout mClassifyRl;
    @BindView(R.id.customer_service_rl)
    RelativeLayout mCustomerServiceRl;
    @BindView(R.id.shop_home)
    RadioButton mShopHome;
    @BindView(R.id.shop_classify)
    RadioButton mShopClassify;
    @BindView(R.id.shop_customer_service)
    RadioButton mShopCustomerService;
    @BindView(R.id.no_data_classify_rl)
    RelativeLayout noDataClassifyRL;
    @BindView(R.id.classify_page)
    LinearLayout mClassifyPage;

    /**
     * Product rows from the last product search; the home list's binding and item clicks index
     * into this list directly, not into the adapter's own data.
     */
    List<StoreIdSearchItemBean.ResultBean.ItemDocsBean> mDocsBeanList;
    /**
     * Mirrors the follow state last applied by setImageText and chooses whether a follow tap
     * cancels or adds the follow.
     */
    private boolean mIsFavorite;
    private String mStoreId;
    /**
     * Stays null until the store-info request succeeds, so follow taps before then are ignored.
     */
    private StoreInfoBean.ResultBean resultBean;

    /**
     * Posts the store id with the saved access token to load the header, then starts the product
     * search with the default sort. The two requests run independently, so the product list may
     * fill before the header.
     */
    private void initNetwork(String storeId) {
        OkHttpUtils
                .post()//
                .url("http://gateway.shop.example/store/storeFront/getStoreInfo")//
                .addParams("storeId", storeId)
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()//
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the activity has finished; returning here
                        // avoids touching views that are no longer in use.
                        if (isDestroyed())
                            return;

                        StoreInfoBean bean = new Gson().fromJson(response, StoreInfoBean.class);

                        if (bean.getCode() == 200) {
                            resultBean = bean.getResult();
                            imageLoaderPresenter.displayImage(getBaseContext(), "http://img.shop.example/" + resultBean.getLogo(), imgIv, R.mipmap.mail_home_logo);
                            titleTv.setText(resultBean.getName());
                            // Pre-adjusts the count so the plus or minus one in setImageText lands
                            // back on the server value. For example, 10 followers with isFavorite
                            // true become 9 here, then 10 after setImageText(true); with
                            // isFavorite false, 10 becomes 11, then 10 after setImageText(false).
                            resultBean.setFollowers(resultBean.getFollowers() + (resultBean.isIsFavorite() ? -1 : 1));
                            setImageText(resultBean.isIsFavorite());
                            countTv.setText(resultBean.getFollowers() + "人已关注");
                        }
                    }
                });
        initRequestData(storeId, "综合");

    }

    /**
     * Applies a follow state to the label and the local count. Following adds one follower.
     * Unfollowing subtracts one, floored at zero, so a count of 0 stays 0. The caller must have
     * set resultBean first.
     */
    private void setImageText(boolean isFavorite) {
        mIsFavorite = isFavorite;
        if (isFavorite) {
            guanzhuTv.setText("已关注");
            resultBean.setFollowers(resultBean.getFollowers() + 1);
        } else {
            if (resultBean.getFollowers() - 1 < 0) {
                resultBean.setFollowers(0);
            } else
                resultBean.setFollowers(resultBean.getFollowers() - 1);
            guanzhuTv.setText("关注");
        }
        countTv.setText(resultBean.getFollowers() + "人已关注");
    }

    /**
     * Always requests page 1 of the store's products, using the given sort keyword as parameter s.
     * The result replaces the whole list, and each sort tap calls this again.
     */
    private void initRequestData(String storeId, final String sort) {
        OkHttpUtils.post().url("http://gateway.shop.example/product/plp/searchItem").addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("p", "1")
                .addParams("storeId", storeId)
                .addParams("s", sort)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        StoreIdSearchItemBean bean = new Gson().fromJson(response, StoreIdSearchItemBean.class);
                        if (bean.getCode() == 200) {
                            mDocsBeanList = bean.getResult().getItemDocs();
                            // A null or empty result hides the list and shows the no-data view;
                            // any other result shows the list.
                            if (mDocsBeanList != null && mDocsBeanList.size() != 0) {
                                mRecycler.setVisibility(View.VISIBLE);
                                noDataRl.setVisibility(View.GONE);
                            } else {
                                noDataRl.setVisibility(View.VISIBLE);
                                mRecycler.setVisibility(View.GONE);
                            }
                            // Replaces the adapter data with the new list, even when it is null,
                            // so a stale list is not left in place.
                            shopDetailAdapter.setNewData(mDocsBeanList);
                            shopDetailAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Left category list on the classify tab; its rows come from leftList.
     */
    MallShopLeftAdapter leftAdapter;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_select_detials;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * Runs after the views are bound. It shows the home tab, sets up the product list adapter,
     * reads the store id, starts loading, wires the click handlers and prepares the category list.
     */
    @Override
    protected void initData() {
        super.initData();

        mHomeRl.setVisibility(View.VISIBLE);
        mShopHome.setChecked(true);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows are drawn in onBindViewHolder from mDocsBeanList rather than in convert, which is
        // left empty.
        shopDetailAdapter = new BaseQuickAdapter<SearchItemBean.ResultBean.ItemDocsBean, BaseViewHolder>(R.layout.item_mall_xianshi) {
            @Override
            protected void convert(BaseViewHolder helper, SearchItemBean.ResultBean.ItemDocsBean item) {
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                String imgUrl = "";

                try {
                    // The item's image field holds a JSON array string; the first element's
                    // optionImage is the path used. On any parse failure the stack trace is
                    // printed and the image is requested with no path appended, so the placeholder
                    // logo may show.
                    JSONArray jsonArray = new JSONArray(mDocsBeanList.get((int) position).getImage());
                    imgUrl = jsonArray.getJSONObject(0).getString("optionImage");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ImageView view = holder.itemView.findViewById(R.id.shop_image);
                imageLoaderPresenter.displayImage(getBaseContext(), "http://img.shop.example/" + imgUrl, view, R.mipmap.mail_home_logo);
                TextView name = holder.itemView.findViewById(R.id.shop_name);
                name.setText(mDocsBeanList.get((int) position).getTitle());
                TextView price = holder.itemView.findViewById(R.id.shop_price);
                // The sale price is cast to int, so the fraction is dropped: 99.9 shows as "¥ 99".
                price.setText("¥ " + (int) mDocsBeanList.get((int) position).getSalePrice());
            }
        };

        mRecycler.setAdapter(shopDetailAdapter);
        shopDetailAdapter.setNewData(mDocsBeanList);
        shopDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail screen with the tapped product's id as the itemId extra.
                String itemId = mDocsBeanList.get((int) position).getId();
                Intent intent = new Intent(MallSelectDetailsActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("itemId", itemId);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // Keeps mStoreId unset when the extra is missing. The classify request then returns
            // early because of its empty-id check.
            if (intent.getStringExtra("storeId") != null) {
                mStoreId = intent.getStringExtra("storeId");
            }
        }
        initNetwork(mStoreId);
        // These views register this activity as their listener; their taps are handled in
        // widgetClick below.
        zongheLinear.setOnClickListener(this);
        xiaoliangLinear.setOnClickListener(this);
        priceLinear.setOnClickListener(this);
        newLinear.setOnClickListener(this);
        shaixuanLinear.setOnClickListener(this);
        backIv.setOnClickListener(this);
        guanzhuTv.setOnClickListener(this);
        linearSearch.setOnClickListener(this);

        leftRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Tapping a category clears every selected flag, marks the tapped row and shows that
        // node's children. This relies on leftList and nodesBeanXXList sharing indices, which
        // holds because initClassifyData builds both in the same order.
        leftAdapter = new MallShopLeftAdapter(R.layout.item_mall_shop_left, new MallShopLeftAdapter.OnItemClic() {
            @Override
            public void onLefyItem(int position) {
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).setSelect(false);
                }
                leftList.get(position).setSelect(true);
                leftAdapter.notifyDataSetChanged();
                SellWellBean.ResultBean.NodesBeanXX nodesBeanXX = nodesBeanXXList.get(position);
                initData(nodesBeanXX);
            }
        });
        leftRecycler.setAdapter(leftAdapter);

    }

    /**
     * Loads the store's category tree each time the classify tab is chosen. It rebuilds the name
     * map, the left list and a fresh right adapter, and it selects and displays the first node.
     */
    private void initClassifyData(String storeId) {
        showLoading();
        // With no store id there is nothing to request, so the loading indicator is hidden again
        // before returning.
        if (TextUtils.isEmpty(storeId)) {
            hideLoading();
            return;
        }
        OkHttpUtils.post().url("http://gateway.shop.example/store/storeFront/getStoreNavigationTree").addParams("storeId", storeId).
                addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token()).build().
                execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed())
                            return;
                        // Each new response discards the previous map and left list, so repeated
                        // tab taps do not append duplicates.
                        map = new HashMap<String, SellWellBean.ResultBean.NodesBeanXX>();
                        leftList = new ArrayList<>();
                        SellWellBean bean = new Gson().fromJson(response, SellWellBean.class);
                        if (bean.getCode() == 200) {
                            // The right adapter is created before the node loop because initData
                            // for the first node writes into it.
                            mailShopRightAdapter = new MailShopRightAdapter(getBaseContext(), MallSelectDetailsActivity.this);
                            listView.setAdapter(mailShopRightAdapter);
                            nodesBeanXXList = bean.getResult().getNodes();
                            if (nodesBeanXXList != null && nodesBeanXXList.size() != 0) {
                                mClassifyPage.setVisibility(View.VISIBLE);
                                noDataClassifyRL.setVisibility(View.GONE);
                                for (int i = 0; i < nodesBeanXXList.size(); i++) {
                                    SellWellBean.ResultBean.NodesBeanXX beanX = nodesBeanXXList.get(i);
                                    GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                                    // Keyed by node name, so a later node with the same name
                                    // replaces the earlier entry.
                                    map.put(beanX.getName(), beanX);
                                    // Only index 0 starts out selected, and its children fill the
                                    // right list at once.
                                    if (i == 0) {
                                        goodsTypeBean.setSelect(true);
                                        goodsTypeBean.setName(beanX.getName());
                                        initData(beanX);
                                    } else {
                                        goodsTypeBean.setSelect(false);
                                        goodsTypeBean.setName(beanX.getName());
                                    }
                                    leftList.add(goodsTypeBean);
                                }
                                leftAdapter.setNewData(leftList);
                            } else {
                                noDataClassifyRL.setVisibility(View.VISIBLE);
                                mClassifyPage.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * The next four fields are filled by initClassifyData and read by the category click handler
     * and initData.
     */
    private MailShopRightAdapter mailShopRightAdapter;
    private List<SellWellBean.ResultBean.NodesBeanXX> nodesBeanXXList;
    private Map<String, SellWellBean.ResultBean.NodesBeanXX> map;
    private ArrayList<GoodsTypeBean> leftList;

    /**
     * Shows the category icon only when the node has a non-empty icon path, then gives the node's
     * child nodes to the right list. mailShopRightAdapter must already exist, which
     * initClassifyData ensures.
     */
    private void initData(SellWellBean.ResultBean.NodesBeanXX beanX) {
        if (beanX.getIcon() != null && !"".equals(beanX.getIcon())) {
            fenleiImage.setVisibility(View.VISIBLE);
        } else {
            fenleiImage.setVisibility(View.GONE);
        }
        imageLoaderPresenter.displayImage(getBaseContext(), "http://img.shop.example/" + beanX.getIcon(), fenleiImage);
        mailShopRightAdapter.setBeanXES(beanX.getNodes());
    }

    /**
     * Loads an image path relative to the store image host, with the store logo as placeholder.
     * The right list's adapter receives this activity and may call it.
     */
    public void setImageView(String url, ImageView view) {
        imageLoaderPresenter.displayImage(getBaseContext(), "http://img.shop.example/" + url, view, R.mipmap.mail_home_logo);
    }

    private ArrayList<Fragment> fragments;
    private ArrayList<String> title;

    private PopupWindow popupWindow;

    /**
     * The three bottom tabs are kept mutually exclusive by hand: each case checks one button,
     * unchecks the other two and shows only its own container.
     */
    @OnClick({R.id.shop_home, R.id.shop_classify, R.id.shop_customer_service})
    void onRadioButtonClick(View view) {
        switch (view.getId()) {
            case R.id.shop_customer_service:
                mShopHome.setChecked(false);
                mShopClassify.setChecked(false);
                mShopCustomerService.setChecked(true);
                mHomeRl.setVisibility(View.GONE);
                mClassifyRl.setVisibility(View.GONE);
                mCustomerServiceRl.setVisibility(View.VISIBLE);
                // The WebView settings are applied again on every tap of this tab, and then the
                // chat page is loaded.
                mCutomerService.getSettings().setJavaScriptEnabled(true);//支持使用js
                mCutomerService.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);    // 支持使用脚本打开新的窗口
                mCutomerService.getSettings().setSupportZoom(true);//设置可以支持缩放
                mCutomerService.getSettings().setBuiltInZoomControls(true);//设置出现缩放工具
                mCutomerService.getSettings().setUseWideViewPort(true);
                mCutomerService.getSettings().setLoadWithOverviewMode(true);// 页面自适应手机屏幕
                mCutomerService.getSettings().setAppCacheEnabled(true);
                mCutomerService.getSettings().setDomStorageEnabled(true);
                mCutomerService.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
                mCutomerService.getSettings().setMediaPlaybackRequiresUserGesture(false);
                mCutomerService.loadUrl("https://v2.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1");

                break;
            case R.id.shop_home:
                mShopHome.setChecked(true);
                mShopClassify.setChecked(false);
                mShopCustomerService.setChecked(false);
                mHomeRl.setVisibility(View.VISIBLE);
                mClassifyRl.setVisibility(View.GONE);
                mCustomerServiceRl.setVisibility(View.GONE);
                break;
            case R.id.shop_classify:

                mShopHome.setChecked(false);
                mShopClassify.setChecked(true);
                mShopCustomerService.setChecked(false);
                mHomeRl.setVisibility(View.GONE);
                mClassifyRl.setVisibility(View.VISIBLE);
                mCustomerServiceRl.setVisibility(View.GONE);
                // Category data is requested again on every tap of the classify tab, not cached.
                initClassifyData(mStoreId);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the header and sort-bar clicks. Views with no case here, such as the filter row or
     * the popup's reset and confirm labels, fall to default and do nothing.
     */
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.guanzhu_tv:
                if (resultBean == null)
                    break;
                // Picks the request from the locally tracked state. The count only changes after
                // the server answers with code 200.
                if (mIsFavorite) {
                    cancelFavoriteByStoreId(resultBean.getStoreId());
                } else
                    addCollectionByStoreId(resultBean.getStoreId());
                break;
            case R.id.zonghe_linear:
                // Each sort case colours its own label orange and the other four grey, then
                // reloads page 1 with its keyword.
                zongheTv.setTextColor(getResources().getColor(R.color.orange));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initRequestData(mStoreId, "综合");
                break;
            case R.id.xiaoliang_linear:
                xiaoliangTv.setTextColor(getResources().getColor(R.color.orange));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initRequestData(mStoreId, "销量");
                break;
            case R.id.price_linear:
                priceTv.setTextColor(getResources().getColor(R.color.orange));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initRequestData(mStoreId, "价格");
                break;
            case R.id.new_linear:
                newTv.setTextColor(getResources().getColor(R.color.orange));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initRequestData(mStoreId, "新品");
                break;
            case R.id.serch_lienar:
                // Passes the store id on so the search screen can limit itself to this store.
                Intent intent = new Intent(MallSelectDetailsActivity.this, MallSearchActivity.class);
                intent.putExtra("storeId", mStoreId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Follows the store by posting a JSON body holding only storeId. On code 200 it calls
     * setImageText(true), which adds one follower locally; on a network error it shows a failure
     * tip.
     */
    private void addCollectionByStoreId(String storeId) {
        showLoading();
        // The map becomes the JSON object, so the body is a single storeId field.
        ArrayMap map = new ArrayMap();
        map.put("storeId", storeId);
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtils
                .postString()
                .url("https://gateway.shop.example/basic/memFavorites/collectionStoreOrItem")
                .content(jsonObject.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        showTipMsg("添加失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed())
                            return;

                        DelAdressBean bean = new Gson().fromJson(response, DelAdressBean.class);
                        if (bean.getCode() == 200) {
                            setImageText(true);
                        }
                    }
                });
    }

    /**
     * Unfollows using a form parameter rather than JSON. On code 200 it calls setImageText(false),
     * which subtracts one follower, floored at zero. A network error only hides the loading
     * indicator.
     */
    private void cancelFavoriteByStoreId(String storeId) {
        showLoading();
        OkHttpUtils
                .post()
                .url("http://gateway.shop.example/basic/memFavorites/cancelFavoriteByStoreId")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("storeId", storeId)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed())
                            return;

                        DelAdressBean bean = new Gson().fromJson(response, DelAdressBean.class);
                        if (bean.getCode() == 200) {
                            setImageText(false);
                        }
                    }
                });
    }

    /**
     * Shows a right-aligned filter panel 1000 px wide and full height, 700 px down from the anchor
     * gravity. While it is open the window is dimmed to half alpha, and the dismiss listener
     * restores full alpha.
     */
    void showWindow() {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.fragment_classify_menu, null);
        popupWindow = new PopupWindow(contentView,
                1000, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好动画
        popupWindow.setAnimationStyle(R.style.AnimationRightFade);
        // 设置好参数之后再show
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_mall_classify_shop, null), Gravity.RIGHT, 0, 700);

        // 设置背景色半透明
        backgroundAlpha(0.5f);
        // Without this listener the window would stay dimmed after the popup closes.
        popupWindow.setOnDismissListener(new poponDismissListener());
        TextView resetTv = (TextView) contentView.findViewById(R.id.reset_tv);
        TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm_tv);
        resetTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha and adds FLAG_DIM_BEHIND. Passing 1f restores
        // the window to full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Undoes the dimming from showWindow when the popup is dismissed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Converts dp to pixels at the screen density, with the +0.5 rounding to nearest. At density
     * 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px; at density 3.0, 10.5 dp gives 31.5 + 0.5, so
     * 32 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
