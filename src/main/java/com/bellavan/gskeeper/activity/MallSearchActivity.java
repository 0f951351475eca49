/*
 * Runs the mall keyword search screen, which shows hot and past keywords as tappable chips and
 * sends a chosen keyword to a result screen. onResume picks the mode from the launching Intent.
 * With a storeId extra the keyword panels are hidden; otherwise initNetwork fetches both keyword
 * lists into the two flow layouts. The search button and every chip lead to setOnClick. That
 * method reads the shared storeId and the TAG value set by the two tab clicks in widgetClick.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.HostroyKeywordBean;
import com.bellavan.gskeeper.bean.mall.HotKeywordBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.bellavan.gskeeper.utils.UIUtil;
import com.bellavan.gskeeper.view.XCFlowLayout;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MallSearchActivity extends MyShopActivity {
    @BindView(R.id.back_search)
    ImageView backIv;
    @BindView(R.id.clean_tv)
    ImageView clean_tv;
    @BindView(R.id.search_text)
    TextView mSearchText;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;
    @BindView(R.id.shangpin_view)
    View shangpinView;
    @BindView(R.id.dianpu_tv)
    TextView dianpuTv;
    @BindView(R.id.dianpu_view)
    View dianpuView;
    @BindView(R.id.hot_layout)
    XCFlowLayout hotXCFlowLayout;
    @BindView(R.id.history_title)
    TextView historyTitle;
    @BindView(R.id.history_layout)
    XCFlowLayout historyXCFlowLayout;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.linear_layout_view)
    LinearLayout mLinearLayout;
    /**
     * Set in onResume from the storeId extra; when it is non-empty, setOnClick searches inside
     * that store and skips saving history.
     */
    private String storeId;
    private String cityCode;
    List<String> mHotList;
    BaseQuickAdapter mHotAdapter;
    BaseQuickAdapter mHostoryAdapter;
    /**
     * Selected tab. It starts at 0 and a tap on shangpinTv keeps it 0, while a tap on dianpuTv
     * sets it to 1. setOnClick uses it only when no storeId is set.
     */
    private int TAG = 0;

    /**
     * Only forwards to the superclass and does not replace the Intent, so onResume keeps reading
     * the extras of the Intent that created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.back_search:
                finish();
                break;
            case R.id.search_tv:
                // Blank or whitespace-only input does nothing; otherwise the trimmed text is
                // searched, so "  tea " is routed as "tea".
                if (!TextUtils.isEmpty(mSearchText.getText().toString().trim())) {
                    setOnClick(mSearchText.getText().toString().trim());
                } else
                    return;
                break;
            case R.id.shangpin_tv:
                TAG = 0;
                shangpinTv.setTextColor(getResources().getColor(R.color.orange));
                dianpuTv.setTextColor(getResources().getColor(R.color.colorText30));
                shangpinView.setVisibility(View.VISIBLE);
                dianpuView.setVisibility(View.INVISIBLE);
                break;
            case R.id.dianpu_tv:
                TAG = 1;
                dianpuTv.setTextColor(getResources().getColor(R.color.orange));
                shangpinTv.setTextColor(getResources().getColor(R.color.colorText30));
                dianpuView.setVisibility(View.VISIBLE);
                shangpinView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BindView fields stay null until this call, so nothing that touches the views may run
        // before it.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);

        cityCode = getIntent().getStringExtra("cityCode");
    }

    /**
     * Records the keyword on the server as a past search. Both callbacks are empty, so the outcome
     * never affects the UI or the navigation setOnClick starts right after.
     */
    private void saveHistoryNetwork(String keyword) {
        OkHttpUtils.post().url("https://api.storefront.example/product/mallIndex/setHistorySearch")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_COOKIE_VALUE")
                .addParams("keyword", keyword)
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    /**
     * Sends two independent POST requests, one for hot keywords and one for search history. Each
     * fills its own flow layout in its response callback, in whichever order they complete.
     */
    private void initNetwork() {
        //热门搜索
        OkHttpUtils.post().url("https://api.storefront.example/product/mallIndex/getKeyword")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                HotKeywordBean hotKeywordBean = new Gson().fromJson(response, HotKeywordBean.class);
                // Chips are cleared before the code check, so a code other than 200 leaves the hot
                // area empty. Clearing also keeps repeated onResume fetches from stacking
                // duplicate chips.
                hotXCFlowLayout.removeAllViews();
                if (hotKeywordBean.getCode() == 200) {
                    List list = new ArrayList();
                    for (HotKeywordBean.ResultBean resultBean : hotKeywordBean.getResult()) {
                        list.add(resultBean.getKeyword());
                    }
                    LinearLayout.MarginLayoutParams margin2 = new LinearLayout.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    margin2.leftMargin = 5;
                    margin2.rightMargin = 5;
                    margin2.topMargin = 5;
                    margin2.bottomMargin = 5;
                    // Each keyword becomes one orange chip in server order, all sharing one
                    // 5-pixel margin object. A result of ["tea", "cup"] yields two chips whose
                    // taps search "tea" and "cup".
                    if (list.size() > 0) {
                        for (Object title : list) {
                            TextView layout = getTextView((String) title, R.color.orange);
                            hotXCFlowLayout.addView(layout, margin2);
                        }
                    }
                }
            }
        });

        //历史搜索
        OkHttpUtils.post().url("https://api.storefront.example/product/mallIndex/findHistorySearch")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_COOKIE_VALUE")
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                HostroyKeywordBean hostroyKeywordBean = new Gson().fromJson(response, HostroyKeywordBean.class);
                // Same clear-then-check pattern as the hot list: a non-200 code leaves the history
                // area empty.
                historyXCFlowLayout.removeAllViews();
                if (hostroyKeywordBean.getCode() == 200) {
                    List list = new ArrayList();
                    for (HostroyKeywordBean.ResultBean resultBean : hostroyKeywordBean.getResult()) {
                        list.add(resultBean.getKeyword());
                    }
                    LinearLayout.MarginLayoutParams margin2 = new LinearLayout.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    margin2.leftMargin = 5;
                    margin2.rightMargin = 5;
                    margin2.topMargin = 5;
                    margin2.bottomMargin = 5;
                    if (list.size() > 0) {
                        for (Object title : list) {
                            TextView layout = getTextView((String) title, R.color.orange);
                            historyXCFlowLayout.addView(layout, margin2);
                        }
                    }
                }
            }
        });
    }


    /**
     * Builds one keyword chip with centred 15sp text in the given colour resource. Horizontal
     * padding is 7 and 8 and vertical padding is 6, each passed through UIUtil.dip2px. The
     * listener captures the chip's own text.
     */
    private TextView getTextView(String carTitle, int colorId) {
        TextView tv = new TextView(this);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(UIUtil.dip2px(this, 7), UIUtil.dip2px(this, 6), UIUtil.dip2px(this, 8), UIUtil.dip2px(this, 6));
        tv.setText(carTitle);
        tv.setTextColor(ContextCompat.getColor(this, colorId));
        tv.setOnClickListener(new OnTextViewClick(carTitle));
        return tv;
    }

    /**
     * Holds one keyword (in appName) and hands it to setOnClick, so chips share the search
     * button's routing.
     */
    public class OnTextViewClick implements View.OnClickListener {
        private String appName;

        public OnTextViewClick(String appName) {
            this.appName = appName;
        }

        @Override
        public void onClick(View v) {
            setOnClick(appName);
        }
    }

    /**
     * A non-empty storeId takes priority over the tabs: keyword, storeId and cityCode go to
     * MallClassifyShopActivity and no history is saved. Otherwise the keyword is posted to history
     * first. Then TAG 0 opens MallClassifyShopActivity and any other value opens
     * ShopSearchActivity, each with only the keyword. Example: no storeId, TAG 1, keyword "lamp"
     * saves "lamp" and opens ShopSearchActivity.
     */
    private void setOnClick(String keyword) {
        if (!TextUtils.isEmpty(storeId)) {
            //店铺内搜索
            Intent intent = new Intent(this, MallClassifyShopActivity.class);
            intent.putExtra("keyword", keyword);
            intent.putExtra("storeId", storeId);
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);

        } else {
            saveHistoryNetwork(keyword);
            if (TAG == 0) {
                Intent intent = new Intent(this, MallClassifyShopActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ShopSearchActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
            }
        }
    }

    /**
     * Runs on every resume, so in the general mode both keyword lists are fetched again each time
     * the user returns. This picks up keywords saved by earlier searches.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Any non-null storeId hides both panels, even an empty string. setOnClick's isEmpty check
        // would then treat that empty value as no store.
        if (intent.getStringExtra("storeId") != null) {
            storeId = intent.getStringExtra("storeId");
            mLinearLayout.setVisibility(View.GONE);
            mScrollView.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.VISIBLE);
            //搜索框首页初始化数据
            initNetwork();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        backIv.setOnClickListener(this);
        searchTv.setOnClickListener(this);
        shangpinTv.setOnClickListener(this);
        dianpuTv.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_search;
    }

}
