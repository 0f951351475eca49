/*
 * Shows product search results for a keyword passed in by intent, with four sort tabs and a
 * slide-in price filter panel. initData reads the keyword, starts the first search under the first
 * tab, wires the click listeners and builds the list adapter. Each tab click recolours the tab row
 * and searches again through the two-argument initNetWork. The panel's confirm button builds a
 * "low-high" range for the three-argument overload. Both overloads POST to the same search
 * endpoint and, on a 200 code, replace mDocsBeanList, which the row binder and item click handler
 * both index into.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.ClassifyBrandAdapter;
import com.bellavan.gskeeper.adapter.ClassifyNumberAdapter;
import com.bellavan.gskeeper.adapter.ClassifyTypeAdapter;
import com.bellavan.gskeeper.bean.mall.SearchItemBean;
import com.bellavan.gskeeper.bean.vip.GoodsTypeBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The three adapter callbacks record single selections for the brand, number and type lists, and
 * widgetClick's reset branch clears them.
 */
public class MallClassifyShopActivity extends MyShopActivity implements ClassifyTypeAdapter.OnItemClic, ClassifyNumberAdapter.OnItemClic, ClassifyBrandAdapter.OnItemClic {
    boolean open = false;
    private int from = 0;
    @BindView(R.id.back_search)
    ImageView backSearch;
    @BindView(R.id.content_et)
    TextView contentEt;
    @BindView(R.id.zonghe_linear)
    LinearLayout zongheLinear;
    @BindView(R.id.xiaoliang_linear)
    LinearLayout xiaoliangLinear;
    @BindView(R.id.price_linear)
    LinearLayout priceLinear;
    @BindView(R.id.new_linear)
    LinearLayout newLinear;
    @BindView(R.id.shaixuan_linear)
    LinearLayout shaixuanLinear;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.zonghe_tv)
    TextView zongheTv;
    @BindView(R.id.xiaoliang_tv)
    TextView xiaoliangTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.new_tv)
    TextView newTv;
    @BindView(R.id.shaixuan_tv)
    TextView shaixuanTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Built in initData. Both search callbacks push results into it with setNewData, so it must
     * exist before any response is handled.
     */
    BaseQuickAdapter searchAdapter;

    /**
     * Taken from the "cityCode" intent extra in onCreate. When absent or empty, the location
     * parameters are left out of every search.
     */
    private String cityCode;

    @Override
    public void widgetClick(View v) {
        // Handles clicks from the views given setOnClickListener(this) in initData. Each tab case
        // turns the tapped label orange and the other four colorText30.
        switch (v.getId()) {
            case R.id.zonghe_linear:                //综合
                zongheTv.setTextColor(getResources().getColor(R.color.orange));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                // Each sort tab re-runs the keyword search with its own label as the sort value.
                initNetWork(keyword, "综合");
                break;
            case R.id.xiaoliang_linear:
                xiaoliangTv.setTextColor(getResources().getColor(R.color.orange));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initNetWork(keyword, "销量");
                break;
            case R.id.price_linear:
                priceTv.setTextColor(getResources().getColor(R.color.orange));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initNetWork(keyword, "价格");
                break;
            case R.id.new_linear:
                newTv.setTextColor(getResources().getColor(R.color.orange));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.colorText30));
                initNetWork(keyword, "新品");
                break;
            case R.id.shaixuan_linear:
                // The filter tab only highlights itself and opens the price panel. No search runs
                // until the panel's confirm button is tapped.
                newTv.setTextColor(getResources().getColor(R.color.colorText30));
                xiaoliangTv.setTextColor(getResources().getColor(R.color.colorText30));
                priceTv.setTextColor(getResources().getColor(R.color.colorText30));
                zongheTv.setTextColor(getResources().getColor(R.color.colorText30));
                shaixuanTv.setTextColor(getResources().getColor(R.color.orange));
                showWindow();
                break;
            case R.id.back_search:
                finish();
                break;
            case R.id.ll_search:
                // Opens the search screen without finishing this one, so back returns here.
                startActivity(new Intent(MallClassifyShopActivity.this, MallSearchActivity.class));
                break;

            case R.id.confirm_tv:
                popupWindow.dismiss();
                break;
            case R.id.reset_tv:
                // Reset sets all three selection indexes back to -1 (nothing chosen), deselects
                // every entry in the brand, number and type lists, and refreshes each adapter.
                brandPosition = -1;
                numberPosition = -1;
                typePosition = -1;

                for (int i = 0; i < brandList.size(); i++) {
                    brandList.get(i).setSelect(false);
                }
                brandAdapter.notifyDataSetChanged();

                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setSelect(false);
                }
                numberAdapter.notifyDataSetChanged();

                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelect(false);
                }
                typeAdapter.notifyDataSetChanged();
                break;
        }
    }

    private String mCurrentKeyword;

    /**
     * Same request as the two-argument overload plus a "pr" price-range field, used only by the
     * filter panel's confirm button.
     */
    private void initNetWork(String keyword, String priceRange, String sort) {
        showLoading();
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://gateway.shop.example/product/plp/searchItem")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token());

        if (!TextUtils.isEmpty(keyword)) {
            builder.addParams("k", keyword);
        }

        // The page is always "1", so only the first page of results is fetched.
        builder.addParams("p", "1");

        if (!TextUtils.isEmpty(sort)) {
            builder.addParams("s", sort);
        }
        if (!TextUtils.isEmpty(priceRange)) {
            builder.addParams("pr", priceRange);
        }
        // The single cityCode value is sent under both the province and city parameter names.
        if (!TextUtils.isEmpty(cityCode)) {
            builder.addParams("provinceId", cityCode);
            builder.addParams("cityCode", cityCode);
        }

        builder.build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the empty view is shown, but the adapter keeps whatever list it
                // already had.
                hideLoading();
                noDataRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                SearchItemBean bean = new Gson().fromJson(response, SearchItemBean.class);
                // Any code other than 200 only hides the loading indicator, leaving the list and
                // the empty view as they were.
                if (bean.getCode() == 200) {
                    // Replacing the shared list matters because onBindViewHolder and the item
                    // click handler read mDocsBeanList directly rather than the adapter's own
                    // data.
                    mDocsBeanList = bean.getResult().getItemDocs();
                    if (mDocsBeanList == null || mDocsBeanList.size() == 0) {
                        noDataRl.setVisibility(View.VISIBLE);
                    } else {
                        noDataRl.setVisibility(View.GONE);
                    }
                    searchAdapter.setNewData(mDocsBeanList);
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 具体搜索
     *
     * @param keyword 搜索关键字
     */
    private void initNetWork(String keyword, String sort) {
        // Builds the same request as the three-argument overload but without "pr", so a sort-tab
        // search drops any price range chosen earlier in the panel.
        showLoading();
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://gateway.shop.example/product/plp/searchItem")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token());

        if (!TextUtils.isEmpty(keyword)) {
            builder.addParams("k", keyword);
        }

        builder.addParams("p", "1");

        if (!TextUtils.isEmpty(sort)) {
            builder.addParams("s", sort);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            builder.addParams("provinceId", cityCode);
            builder.addParams("cityCode", cityCode);
        }

        builder.build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                noDataRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                SearchItemBean bean = new Gson().fromJson(response, SearchItemBean.class);
                if (bean.getCode() == 200) {
                    mDocsBeanList = bean.getResult().getItemDocs();
                    if (mDocsBeanList == null || mDocsBeanList.size() == 0) {
                        noDataRl.setVisibility(View.VISIBLE);
                    } else {
                        noDataRl.setVisibility(View.GONE);
                    }
                    searchAdapter.setNewData(mDocsBeanList);
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Search keyword from the "keyword" intent extra. If it is null, searches omit "k" and the
     * search box shows empty text.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        getIntent();
        // Registers the activity with AppManager, which keeps track of open activities.
        AppManager.getAppManager().addActivity(this);
        cityCode = getIntent().getStringExtra("cityCode");
        Log.e("-------", "cityCode=" + cityCode);
    }

    /**
     * Result rows from the latest successful search. It is null until the first 200 response
     * arrives.
     */
    List<SearchItemBean.ResultBean.ItemDocsBean> mDocsBeanList;

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // The keyword is only overwritten when the extra is present, so a missing extra leaves
            // it null.
            if (intent.getStringExtra("keyword") != null) {
                keyword = intent.getStringExtra("keyword");
            }
        }
        contentEt.setText(keyword == null ? "" : keyword);

        // The first search starts before searchAdapter is built a few lines below. Its callback
        // relies on the rest of initData having run by the time the response is handled.
        initNetWork(keyword, "综合");
        zongheLinear.setOnClickListener(this);
        xiaoliangLinear.setOnClickListener(this);
        priceLinear.setOnClickListener(this);
        newLinear.setOnClickListener(this);
        shaixuanLinear.setOnClickListener(this);
        backSearch.setOnClickListener(this);
        llSearch.setOnClickListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // convert is left empty because binding happens in the onBindViewHolder override below,
        // which does not call super.
        searchAdapter = new BaseQuickAdapter<SearchItemBean.ResultBean.ItemDocsBean, BaseViewHolder>(R.layout.item_mall_xianshi) {

            @Override
            protected void convert(BaseViewHolder helper, SearchItemBean.ResultBean.ItemDocsBean item) {

            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Rows are bound by position straight from mDocsBeanList, so that list and the
                // adapter's data must stay the same list.
                ImageView shopImage = (ImageView) holder.itemView.findViewById(R.id.shop_image);
                mDocsBeanList.get(position).getImage();
                String imageUrl = "";
                try {
                    // The image field holds a JSON array as text; the first element's
                    // "optionImage" value is the path. If parsing fails, or the array is empty,
                    // imageUrl stays empty and the stack trace is printed.
                    JSONArray imageUrlArray = new JSONArray(mDocsBeanList.get(position).getImage());
                    JSONObject imageUrlObject = imageUrlArray.getJSONObject(0);
                    imageUrl = imageUrlObject.getString("optionImage");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The path is appended to a fixed image host, and mail_home_logo is passed as the
                // placeholder resource.
                imageLoaderPresenter.displayImage(getBaseContext(), "http://images.shop.example/" + imageUrl, shopImage, R.mipmap.mail_home_logo);

                TextView shopName = (TextView) holder.itemView.findViewById(R.id.shop_name);
                TextView itemAccessNumText = (TextView) holder.itemView.findViewById(R.id.itemAccessNumText);
                // Shows the view count followed by the "people viewed" suffix, e.g. 12 becomes
                // "12人浏览". The price is prefixed with a yuan sign.
                itemAccessNumText.setText(mDocsBeanList.get(position).getItemAccessNum() + "人浏览");
                shopName.setText(mDocsBeanList.get(position).getTitle());
                TextView shopPrice = (TextView) holder.itemView.findViewById(R.id.shop_price);
                shopPrice.setText("¥ " + mDocsBeanList.get(position).getSalePrice());
            }
        };

        recycler.setAdapter(searchAdapter);
        // mDocsBeanList is still null here unless the first response has already been handled.
        searchAdapter.setNewData(mDocsBeanList);

        // Tapping a row opens GoodsDetailsActivity with that row's id as the "itemId" extra.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MallClassifyShopActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("itemId", mDocsBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private PopupWindow popupWindow;

    /**
     * Each call inflates a new panel and replaces popupWindow, so the confirm and reset listeners
     * below bind to the newest panel's views.
     */
    void showWindow() {
        View layout = getLayoutInflater().inflate(R.layout.fragment_classify_menu, null);
        // Width is 760 pixels and height -1, which is MATCH_PARENT.
        popupWindow = new PopupWindow(layout, 760, -1);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.AnimationRightFade);

        final View rootView = getWindow().getDecorView();

        // Anchored to the right edge of the decor view, with a vertical offset of 700.
        popupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 700);

        //设置背景昏暗
        backgroundAlpha(0.5f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());

        TextView resetTv = (TextView) layout.findViewById(R.id.reset_tv);
        TextView confirmTv = (TextView) layout.findViewById(R.id.confirm_tv);

        final TextView zuigao = (TextView) layout.findViewById(R.id.zuigao);
        final TextView zuidi = (TextView) layout.findViewById(R.id.zuidi);


        // The panel's own reset only clears the two price fields. The list selections are cleared
        // by the reset_tv case in widgetClick.
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zuigao.setText("");
                zuidi.setText("");
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both entries are parsed with Long.valueOf when both are filled, so they must be
                // integer text.
                String min = zuidi.getText().toString().trim();
                String max = zuigao.getText().toString().trim();
                    // If the low value is not below the high one, the fields are swapped. For
                    // example, low "500" and high "100" gives 400 >= 0, so low becomes 100 and
                    // high becomes 500. Equal values stay as they are.
                    if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)
                            && Long.valueOf(min) - Long.valueOf(max) >= 0) {
                        zuigao.setText(min);
                        zuidi.setText(max);
                    }
                // Joins the fields as "low-high", e.g. "100-500". An empty field leaves its side
                // blank, e.g. "-500".
                String priceRange =zuidi.getText().toString().trim()+"-"+zuigao.getText().toString().trim();
                // The sort parameter is fixed to sale price descending, whichever tab was active
                // before.
                initNetWork(keyword, priceRange,"SALE_PRICE-DESC");
                popupWindow.dismiss();
            }
        });
    }

    //设置屏幕背景透明效果
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha, from 0.0 to 1.0. FLAG_DIM_BEHIND is added on every call,
        // including the restore to 1, and is never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Restores full window opacity once the filter panel closes, undoing the 0.5 dimming set in
     * showWindow.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Index of the chosen entry in each filter list; -1 means nothing is chosen.
     */
    int brandPosition = -1;
    int numberPosition = -1;
    int typePosition = -1;

    @Override
    public void onTypeItem(int position) {
        typePosition = position;
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelect(false);
        }
        typeList.get(position).setSelect(true);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNumberItem(int position) {
        numberPosition = position;
        for (int i = 0; i < numberList.size(); i++) {
            numberList.get(i).setSelect(false);
        }
        numberList.get(position).setSelect(true);
        numberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBrandItem(int position) {
        brandPosition = position;
        for (int i = 0; i < brandList.size(); i++) {
            brandList.get(i).setSelect(false);
        }
        brandList.get(position).setSelect(true);
        brandAdapter.notifyDataSetChanged();
    }


    private ClassifyBrandAdapter brandAdapter;
    private ClassifyTypeAdapter typeAdapter;
    private ClassifyNumberAdapter numberAdapter;

    private ArrayList<GoodsTypeBean> brandList;
    private ArrayList<GoodsTypeBean> typeList;
    private ArrayList<GoodsTypeBean> numberList;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_classify_shop;

    }
}
