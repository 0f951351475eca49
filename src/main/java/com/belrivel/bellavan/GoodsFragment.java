/*
 * Shows one mall product: it fetches the item's details, fills the price, title, image pager and
 * HTML description, and opens bottom popups for choosing a spec, viewing parameters and viewing
 * tickets. The response is read twice. A raw JSON pass builds the SKU and property-group maps used
 * by the spec popup, and a Gson pass builds the bean that drives the screen. When the response
 * carries an offer, a flash-sale block is shown and a once-per-second Timer drives a
 * day/hour/minute/second countdown through initData and startCount. getTid must be called before
 * init, because the request is skipped without that map; the popups do nothing until a response
 * has arrived.
 */
package com.belrivel.bellavan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.activity.ConfirmOrderActivity;
import com.bellavan.gskeeper.activity.MallCarActivity;
import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import com.bellavan.gskeeper.adapter.GoodsImgAdapter;
import com.bellavan.gskeeper.adapter.GoodsSizeAdapter;
import com.bellavan.gskeeper.adapter.GoodsTypeAdapter;
import com.bellavan.gskeeper.adapter.GuigeAdapter;
import com.bellavan.gskeeper.adapter.ProductParameterAdapter;
import com.bellavan.gskeeper.bean.AddShoppingCartBean;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.GoodsDetailsBeanBean;
import com.bellavan.gskeeper.bean.mall.SkuJsonBean;
import com.bellavan.gskeeper.bean.vip.GoodsSizeBean;
import com.bellavan.gskeeper.bean.vip.GoodsTypeBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.bellavan.gskeeper.utils.WebviewUtil;
import com.bellavan.gskeeper.widget.MyScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivel.bellavan.api.Conn;
import com.lzy.okgo.utils.HttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Product detail page. Fields are bound by ButterKnife in onCreateView, and most state is filled
 * by the detail request's success callback.
 */
public class GoodsFragment extends MyMvpFragment<DemoPresenter> {

    @BindView(R.id.service_linear)
    LinearLayout serviceLinear;
    @BindView(R.id.guige_linear)
    LinearLayout guigeLinear;
    @BindView(R.id.goods_linear)
    LinearLayout goodsLinear;
    @BindView(R.id.product_shop_linear)
    LinearLayout productShopLinear;
    @BindView(R.id.car_linear)
    LinearLayout carLinear;
    @BindView(R.id.collection_linear)
    LinearLayout collectionLinear;
    @BindView(R.id.add_car_linear)
    LinearLayout addCarLinear;
    @BindView(R.id.buy_linear)
    LinearLayout buyLinear;
    @BindView(R.id.no_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.top_rel)
    RelativeLayout topRel;
    @BindView(R.id.ticket_linear)
    LinearLayout ticketLinear;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ticket_view)
    View ticketView;
    @BindView(R.id.ticket_tv)
    TextView ticketTv;
    @BindView(R.id.now_price_tv1)
    TextView nowPriceTv1;
    @BindView(R.id.old_price_tv1)
    TextView oldPriceTv1;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.bottom_linear)
    LinearLayout bottomLinear;
    @BindView(R.id.big_pic)
    ImageView bigPic;
    @BindView(R.id.collection_image)
    ImageView mCollectionImage;
    @BindView(R.id.itemAccessNumText)
    TextView itemAccessNumText;
    @BindView(R.id.normal_linear)
    LinearLayout normalLinear;
    @BindView(R.id.mx_linear)
    LinearLayout mx_linear;

    @BindView(R.id.mxPrice)
    TextView mxPrice;
    @BindView(R.id.mxLinePrice)
    TextView mxLinePrice;
    @BindView(R.id.mxTitle)
    TextView mxTitle;
    @BindView(R.id.mxDayText)
    TextView mxDayText;

    @BindView(R.id.mxhourText)
    TextView mxhourText;
    @BindView(R.id.mxMinText)
    TextView mxMinText;
    @BindView(R.id.mxSecondText)
    TextView mxSecondText;
    /**
     * Full image URLs, built from each item image's path plus the image host, that back the pager
     * adapter.
     */
    ArrayList<String> data = new ArrayList<>();
    GoodsImgAdapter adapter;
    private GoodsSizeAdapter sizeAdapter;
    private GoodsTypeAdapter typeAdapter;
    ArrayList<GoodsTypeBean> typeList;
    ArrayList<GoodsSizeBean> sizeList;
    /**
     * Quantity chosen in the spec popup. The minus button never takes it below 1, the plus button
     * has no upper limit, and only the close icon resets it to 1.
     */
    private int count = 1;
    PopupWindow ticketPopu, productPopu, guigePopu;
    private GoodsDetailsActivity mActivity;
    /**
     * Raw body of the last detail response; bottomGuigewindow treats an empty value as "not loaded
     * yet" and does nothing.
     */
    String mResponse;
    Unbinder unbinder;
    private int typePostion = -1;
    private int sizePostion = -1;
    String type1 = "";
    String type2 = "";
    String type3 = "";
    /**
     * Property group names in the order the server lists them; this order decides the order of
     * values inside the composed SKU key.
     */
    List<String> MapKeyOrder;
    /**
     * Property name to chosen value. Each entry starts as the name mapped to itself, and
     * getCheckValue treats an entry that still equals its own key as not yet chosen.
     */
    Map<String, String> check;
    /**
     * SKU id, as text, found for currentChoose when the spec popup is confirmed; null or empty
     * means no matching SKU.
     */
    String skuIdArray;
    /**
     * SKU properties text to the full SKU bean, used to read the stock quantity of the chosen SKU.
     */
    Map<String, SkuJsonBean> skuJsonBeanMapMap = new HashMap<>();
    /**
     * SKU properties text to SKU id; its keys are what currentChoose must equal exactly for a
     * purchase to go ahead.
     */
    Map<String, Integer> stringIntegerMap;
    GoodsDetailsBeanBean goodsDetailsBean;
    GoodsDetailsBeanBean.ResultBean resultBean;
    SkuJsonBean skuJsonBean;
    /**
     * Countdown units. Each NotAlready flag marks that a unit, or a larger unit, still has time
     * left, and startCount borrows from a larger unit only while its flag is set.
     */
    private long day = 0;
    private long hour = 0;
    private long minute = 0;
    private long second = 0;// 时间
    private boolean dayNotAlready = false;
    private boolean hourNotAlready = false;
    private boolean minuteNotAlready = false;
    /**
     * Volatile because the Timer thread reads it to decide whether to keep ticking, while
     * startCount clears it on the UI thread.
     */
    private volatile boolean secondNotAlready = false;
    //抢购倒计时
    Timer timer;
    /**
     * Properties key of the current spec selection, in the same text form as the SKU keys; the
     * parse loop seeds it with the first SKU's properties.
     */
    String currentChoose = "";
    /**
     * Request parameters from the host; read keys are itemId, skuId and itemCode.
     */
    private Map<String, String> mTid;

    /**
     * Property group name to its value map, parsed from each group's propertyValues and handed to
     * GuigeAdapter.
     */
    Map<String, Map<String, String>> mData;
    /**
     * Image loaded into bigPic by initview and scaled to screen width.
     */
    String longUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1558436533176&di=f50ffbf8120cbf64055c30a0126f522c&imgtype=0&src=http%3A%2F%2Fwx4.sinaimg.cn%2Forj360%2F007uslmuly1fysjzhrn9kj30v975v7wh.jpg";
    /**
     * Stock flag from the last confirmed SKU; it is only changed when that SKU is found, and it
     * gates only the buy path.
     */
    boolean isCanBuy = true;

    /**
     * Hands the fragment to the fragment component so injected members are set before use.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Builds the detail URL from mTid and posts it asynchronously; all screen state is filled in
     * onSuccess.
     */
    private void initRuestData() {
        // Without the parameter map no request is sent, and the page keeps its empty state.
        if (mTid == null)
            return;
        String itemIdkey = "itemId";
        String itemId = mTid.get("itemId" );
        String skuIdkey = "skuId";
        String skuId = mTid.get("skuId");
        String  itemCode = mTid.get("itemCode");//秒杀

        // An empty itemId blanks both the parameter name and its value, so the plain detail query
        // becomes just "?=" unless a skuId follows.
        if (TextUtils.isEmpty(itemId)){
            itemId = "";
            itemIdkey = "";
        }

        // skuId wins over itemId and renames the parameter. For example, itemId "12" with skuId
        // "34" gives "?skuId=34".
        if (!TextUtils.isEmpty(skuId)) {
            itemId = skuId;
            itemIdkey ="skuId";
        }
        String url;
        // A non-empty itemCode selects the flash-sale endpoint, and that query carries only
        // itemCode.
        if (TextUtils.isEmpty(itemCode)) {
            url = "https://gateway.mall-api.example/product/pdp/detail" + "?" + itemIdkey + "=" + itemId;
        }else{
            url = "https://gateway.mall-api.example/product/flashsale/detail" +"?itemCode="+itemCode;

        }
        Log.e("----------->", "itemCode=" + itemCode);
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader(Conn.Authorization, Conn.TestToken);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the fragment is detached; everything below touches
                // bound views and the host activity, so it stops here.
                if (!GoodsFragment.this.isAdded()){
                    return;
                }
                mResponse = result;
                // Fresh maps on every success, so property groups and SKU ids from an earlier
                // response are not mixed into this one.
                mData = new HashMap<>();
                check = new HashMap<>();
                stringIntegerMap = new HashMap<>();
                MapKeyOrder = new ArrayList<>();
                JSONTokener jsonTokener = new JSONTokener(mResponse);
                JSONObject jsonObject = null;
                // A JSONException stops this raw pass part way, leaving the maps partly filled,
                // but the Gson mapping after the catch still runs and fills the screen.
                try {
                    Log.d("TTTTTTTTT", "TTTTTTTTT");
                    jsonObject = (JSONObject) jsonTokener.nextValue();
                    int codePro = jsonObject.getInt("code");
                    if (codePro == 200) {
                        JSONObject resultObject = jsonObject.getJSONObject("result");
                        JSONObject itemObject = resultObject.getJSONObject("item");

                        String skuJson = resultObject.getString("skuJson");

                        List<SkuJsonBean> skuJsonList = new Gson().fromJson(skuJson, new TypeToken<List<SkuJsonBean>>() {
                        }.getType());

                        // Each SKU is keyed by its properties text; two SKUs with the same text
                        // keep only the later one. currentChoose always ends up as the first SKU's
                        // text.
                        for (SkuJsonBean s : skuJsonList) {
                            Log.d("TTTTTTTTT2", s.getProperties());
                            currentChoose = skuJsonList.get(0).getProperties();//默认第一个
                            stringIntegerMap.put(s.getProperties(), s.getId());
                            skuJsonBeanMapMap.put(s.getProperties(), s);
                        }

                        // One entry per spec group: its name becomes a key in check, MapKeyOrder
                        // and mData, and its values feed the spec list.
                        JSONArray propertyArr = itemObject.getJSONArray("pdpPropertiesCommands");
                        for (int i = 0; i < propertyArr.length(); i++) {
                            JSONTokener jsonTokener2 = new JSONTokener(propertyArr.get(i).toString());
                            JSONObject propertyItemBean = (JSONObject) jsonTokener2.nextValue();
                            String mapKey = propertyItemBean.getString("propertyName");
                            check.put(mapKey, mapKey);
                            MapKeyOrder.add(mapKey);
                            String dataJson = propertyItemBean.getString("propertyValues");
                            Map<String, String> propertyItem = new Gson().fromJson(dataJson,
                                    new TypeToken<Map<String, String>>() {
                                    }.getType());

                            mData.put(mapKey, propertyItem);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("TTTTTTTTT", "TTTTTTTTT");
                // Second, typed pass over the same body. Its code decides the display,
                // independently of the raw pass above.
                goodsDetailsBean = new Gson().fromJson(mResponse, GoodsDetailsBeanBean.class);
                switch (goodsDetailsBean.getCode()) {
                    case 200:
                        Log.d("TTTTTTTTT", "TTTTTTTTT");
                        resultBean = goodsDetailsBean.getResult();

                        // A null offer means an ordinary product, so only the normal price block
                        // shows.
                        if (goodsDetailsBean.getResult().getOfferCommand() == null) {
                            mx_linear.setVisibility(View.GONE);
                            normalLinear.setVisibility(View.VISIBLE);
                        } else {
                            mx_linear.setVisibility(View.VISIBLE);
                            normalLinear.setVisibility(View.GONE);
                            // In the flash-sale block the big price shows the list price and the
                            // struck-through one shows the sale price, the reverse of the normal
                            // block below.
                            mxPrice.setText(String.valueOf(resultBean.getItem().getListPrice()));
                            mxLinePrice.setText(String.valueOf(resultBean.getItem().getSalePrice()));
                            mxLinePrice.getPaint().setFlags(mxLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                            mxLinePrice.getPaint().setAntiAlias(true);// 抗锯齿
                            mxTitle.setText(resultBean.getItem().getTitle());
                            // Stops the countdown of an earlier response and clears its flags, so
                            // two timers never tick the same fields.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                dayNotAlready = false;
                                hourNotAlready = false;
                                minuteNotAlready = false;
                                secondNotAlready = false;
                            }
                            // Remaining time in milliseconds until the offer ends; initData splits
                            // it into units and treats anything below one second as finished.
                            long dayTimer = resultBean.getOfferCommand().getEndDate() - System.currentTimeMillis();
                            initData(dayTimer);

                            timer =new Timer();
                            // Fires at once and then every 1000 ms. While time remains, it posts
                            // startCount to the UI thread; once secondNotAlready is false, the
                            // task cancels itself, and the Timer object stays until onDestroy or
                            // the next response.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (secondNotAlready) {
                                        HttpUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                startCount();
                                            }
                                        });
                                    } else {
                                        this.cancel();
                                    }
                                }
                            }, 0, 1000);
                        }

                        noDataRl.setVisibility(View.GONE);
                        // Shows the view count with a fixed suffix.
                        itemAccessNumText.setText(resultBean.getItem().getItemAccessNum() + "人浏览");
                        List<GoodsDetailsBeanBean.ResultBean.ItemBean.ItemImagesBean> itemImages = resultBean.getItem().getItemImages();
                        for (GoodsDetailsBeanBean.ResultBean.ItemBean.ItemImagesBean bean : itemImages) {
                            data.add("http://img.mall-api.example/" + bean.getPicUrl());
                        }
                        mActivity.setShareIv(resultBean.getItem().getTitle(), resultBean.getItem().getTitle(),resultBean.getItem().getId(),null);
                        adapter = new GoodsImgAdapter(data, getActivity());
                        viewPager.setPageMargin(0);
                        // Keeps every image page alive instead of re-creating pages while swiping.
                        viewPager.setOffscreenPageLimit(itemImages.size());
                        viewPager.setAdapter(adapter);
                        nowPriceTv1.setText(String.valueOf(resultBean.getItem().getSalePrice()));//现价 原价
                        oldPriceTv1.setText(String.valueOf(resultBean.getItem().getListPrice()));
                        shopName.setText(resultBean.getItem().getTitle());
                        // The item channel's description is HTML, which WebviewUtil renders in the
                        // WebView.
                        String text1 = resultBean.getItem().getItemChannel().getDescription();

                        WebviewUtil.matchHtmlTagToShow(webView, text1);

                        break;
                    // Code 600 shows the no-data panel with the server message. Any other code
                    // leaves the view as the raw pass left it.
                    case 600://没有数据
                        noDataRl.setVisibility(View.VISIBLE);
                        showTipMsg(goodsDetailsBean.getMessage());
                        break;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!GoodsFragment.this.isAdded()) {
                    return;
                }
                noDataRl.setVisibility(View.VISIBLE);
                showTipMsg("加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Downloads and decodes an image with blocking I/O, so it has to run off the main thread,
     * which Android blocks from network use. It returns null when reading fails or the data cannot
     * be decoded.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }


    @Override
    protected void init() {
        mActivity = (GoodsDetailsActivity) getActivity();
        initRuestData();

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Formats the current time for the log only; nothing else uses it.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String format = date.format(new Date(System.currentTimeMillis()));
        Log.e("formattt", format);

        initview();
    }

    /**
     * Strikes through the normal old price and registers the fragment as click listener on each
     * action row. It also starts the async load of the top image.
     */
    public void initview() {
        oldPriceTv1.getPaint().setFlags(oldPriceTv1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        serviceLinear.setOnClickListener(this);
        guigeLinear.setOnClickListener(this);
        goodsLinear.setOnClickListener(this);
        productShopLinear.setOnClickListener(this);
        carLinear.setOnClickListener(this);
        collectionLinear.setOnClickListener(this);
        addCarLinear.setOnClickListener(this);
        buyLinear.setOnClickListener(this);
        topRel.setOnClickListener(this);
        ticketLinear.setOnClickListener(this);
        typeList = new ArrayList<>();
        sizeList = new ArrayList<>();


        // Scales the height to keep the bitmap's aspect ratio at full screen width. For example, a
        // 750x1500 bitmap on a 1080-pixel screen gets height 1080*1500/750 = 2160; the long cast
        // keeps the product from overflowing int.
        Glide.with(getActivity()).asBitmap().load(longUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int bitmapW = resource.getWidth();
                int bitmapH = resource.getHeight();
                Log.e("with-height", "width" + resource.getWidth() + "\nheight" + resource.getHeight()
                        + "\n屏幕宽度" + getScreenWidth(getActivity()));

                // 按屏幕宽度等比缩放高度
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getScreenWidth(getContext()),
                        (int) ((long) getScreenWidth(getActivity()) * bitmapH / bitmapW));
                bigPic.setLayoutParams(params);
                bigPic.setImageBitmap(resource);
            }
        });

    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int realWidth = dm.widthPixels;
        return realWidth;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_rel:
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.guige_linear:
                bottomGuigewindow(guigeLinear, false);
                break;

            case R.id.car_linear:
                startActivity(new Intent(getActivity(), MallCarActivity.class));
                break;

            case R.id.add_car_linear: //加入购物车
                bottomGuigewindow(guigeLinear, false);
                break;

            case R.id.buy_linear://立即购买
                bottomGuigewindow(guigeLinear, true);

                break;

            case R.id.goods_linear:
                if (resultBean == null)
                    break;
                bottomProductwindow(goodsLinear);

                break;
            case R.id.product_shop_linear:
                if (resultBean == null)
                    break;
                Intent intent1 = new Intent(getActivity(), MallSelectDetailsActivity.class);
                intent1.putExtra("storeId", resultBean.getItem().getStoreId());
                startActivity(intent1);
                break;
            case R.id.ticket_linear:
                bottomTicketwindow(ticketLinear);
                break;
            case R.id.collection_linear:
                if (resultBean == null)
                    break;
                addCollection(resultBean.getItem().getId());
                break;
        }
    }

    //ID：收藏的商品id
    private void addCollection(String id) {
        showLoading();
        Map<String, String> map = new ArrayMap<>();
        map.put("itemId", id);
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtils.postString()
                .url("https://gateway.mall-api.example/basic/memFavorites/collectionStoreOrItem")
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
                        if (!GoodsFragment.this.isAdded()) {
                            return;
                        }
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            mCollectionImage.setImageResource(R.mipmap.star);
                        }
                    }
                });
    }

    /**
     * Adds one SKU line to the cart. Both arguments go through Integer.valueOf, so non-numeric
     * text throws NumberFormatException before any request; the body holds single-element id and
     * quantity arrays.
     */
    private void addShoppingcart(String skuIdArray, String skuQtyArray) {
        AddShoppingCartBean bean = new AddShoppingCartBean();

        List<Integer> skuIdArrays = new ArrayList<>();
        skuIdArrays.add(Integer.valueOf(skuIdArray));
        List<Integer> skuQtyArrays = new ArrayList<>();
        skuQtyArrays.add(Integer.valueOf(skuQtyArray));
        bean.setSkuIdArray(skuIdArrays);
        bean.setSkuQtyArray(skuQtyArrays);
        String json = new Gson().toJson(bean);
        OkHttpUtils.postString()
                .url("https://gateway.mall-api.example/trade/shoppingcart/addShoppingcart")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_SESSION_ID")
                .build()
                .execute(new ShopCallBack() {
                    // Network errors are silent here: no tip is shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!GoodsFragment.this.isAdded()) {
                            return;
                        }
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            showTipMsg(delAdressBean.getMessage());
                        } else {
                            showTipMsg("加入失败");
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the spec picker. flag true means buy and flag false means add to cart. Returns early
     * until the detail response is parsed, and while a picker is already showing.
     */
    void bottomGuigewindow(View view, boolean flag) {
        if (TextUtils.isEmpty(mResponse))
            return;
        if (resultBean == null)
            return;
        if (guigePopu != null && guigePopu.isShowing()) {
            return;
        }

        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_guige, null);
        guigePopu = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        guigePopu.setFocusable(true);
        guigePopu.setBackgroundDrawable(new BitmapDrawable());
        guigePopu.setAnimationStyle(R.style.Popupwindow);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Anchored to the screen bottom; the y offset is minus the anchor's on-screen top. The
        // dimming set next is undone by poponDismissListener on any dismissal.
        guigePopu.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        guigePopu.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.5f);
        TextView cancecl_tv = (TextView) inflate.findViewById(R.id.cancecl_tv);

        ImageView img = inflate.findViewById(R.id.img);
        // Shows the first item image when there is one, with the logo as placeholder.
        if (resultBean.getItem() != null && resultBean.getItem().getItemImages().size() > 0) {
            String url = resultBean.getItem().getItemImages().get(0).getPicUrl();
            imageLoaderPresenter.displayImage(getContext(), "http://img.mall-api.example/" + url, img, R.mipmap.mail_home_logo);
        }

        TextView price_tv = (TextView) inflate.findViewById(R.id.price_tv);
        price_tv.setText(String.valueOf(resultBean.getItem().getListPrice()));
        TextView inventory_tv = (TextView) inflate.findViewById(R.id.inventory_tv);
        inventory_tv.setText("库存" + String.valueOf(resultBean.getItem().getSumQuantity()) + "件");

        final TextView choose_tv = (TextView) inflate.findViewById(R.id.choose_tv);
        // Passing null only builds the prompt text; it leaves currentChoose as it is.
        choose_tv.setText(getCheckValue(null));

        ListView choose_list = (ListView) inflate.findViewById(R.id.choose_list);
        // The adapter reports each pick with the selected values, and getCheckValue then rebuilds
        // both the label and currentChoose.
        GuigeAdapter guigeAdapter = new GuigeAdapter(getContext(), mData, check, new GuigeAdapter.OnItemClic() {
            @Override
            public void onTypeItem(int pos, Map<String, String> mapKey) {
                Log.e("TTTT", "map = " + mapKey.toString());
                Log.e("TTTT", "MapKeyOrder = " + MapKeyOrder.toString());
                Log.e("TTTT", "stringIntegerMap = " + stringIntegerMap.toString());
                choose_tv.setText(getCheckValue(mapKey));
            }
        });

        guigeAdapter.setBeanXES(resultBean.getItem().getItemProperties());

        choose_list.setAdapter(guigeAdapter);


        TextView reduce_tv = inflate.findViewById(R.id.reduce_tv);
        TextView add_tv = inflate.findViewById(R.id.add_tv);
        TextView count_tv = inflate.findViewById(R.id.count_tv);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        // A quantity kept from an earlier popup that was dismissed without the close icon is shown
        // again here.
        if (count != 1) {
            count_tv.setText(count + "");
        }
        reduce_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > 1) {
                    count--;
                    count_tv.setText(count + "");
                }

            }
        });

        add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                count_tv.setText(count + "");
            }
        });

        // Only this close icon resets the quantity; dismissing by touching outside keeps it.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guigePopu.dismiss();
                typePostion = -1;
                sizePostion = -1;
                count = 1;
            }
        });
        cancecl_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection shows the prompt text and leaves the popup open.
                if (TextUtils.isEmpty(currentChoose)) {
                    showTipMsg(getCheckValue(null));
                    return;
                }
                guigePopu.dismiss();
                SkuJsonBean bean = null;
                skuIdArray = null;
                List<String> keyList = new ArrayList<String>(stringIntegerMap.keySet());
                Log.e("TTTTTTTTTkey", "key = " + keyList.toString());
                Log.e("TTTTTTTTTkey", "currentChoose = " + currentChoose);
                // Finds the SKU whose properties text equals currentChoose exactly. With no match,
                // skuIdArray stays null and the method returns after the popup has already closed.
                for (String key : keyList) {
                    if (currentChoose.equals(key)) {
                        skuIdArray = String.valueOf(stringIntegerMap.get(currentChoose));
                        bean = skuJsonBeanMapMap.get(currentChoose);
                    }
                }

                // A missing bean leaves isCanBuy as it was. A quantity below 1 blocks buying but
                // not adding to the cart.
                if (bean != null) {
                    if (bean.getQuantity() < 1) {
                        isCanBuy = false;
                    } else {
                        isCanBuy = true;
                    }
                }

                Log.e("TTTTTTTTT", "skuIdArray = " + skuIdArray);

                if (TextUtils.isEmpty(skuIdArray))
                    return;
                // Buying passes item, store, quantity and SKU id to order confirmation; otherwise
                // the SKU and quantity are posted to the cart.
                if (flag) {

                    if (isCanBuy) {
                        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                        intent.putExtra("itemId", resultBean.getItem().getId());
                        intent.putExtra("storeId", resultBean.getItem().getStoreId());
                        intent.putExtra("quantity", String.valueOf(count));
                        intent.putExtra("skuIdArray", skuIdArray);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "库存不足，正在补货中", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    addShoppingcart(skuIdArray, String.valueOf(count));
                }
            }
        });
    }


    /**
     * Builds the popup's selection label and, given the values the user selected, updates
     * currentChoose. Groups still unchosen in check are listed after the prompt; chosen ones are
     * listed after the selected label.
     */
    private String getCheckValue(Map<String, String> mapKey) {

        String title = "请选择";
        String title2 = "已选择";
        Log.e("TTTT", "mapKey==" + mapKey);
        int i = 0;
        for (String value : MapKeyOrder) {

            // An unchosen group counts toward i. With a selection map, currentChoose is set to "["
            // + that group's selected value + "]", and a later unchosen group overwrites it.
            if (value.equals(check.get(value))) {
                if (mapKey != null) {
                    String temp = "[" + mapKey.get(value) + "]";
                    currentChoose = temp;//当前选中的规格
                }
                i++;
                title = title + " " + check.get(value);
            } else {
                title2 = title2 + " " + check.get(value);
            }
        }
        Log.e("TTTT", "i=" + i);
        // Any unchosen group returns the prompt. For example, with order [Color, Size] and check
        // {Color: red, Size: Size}, i is 1 and the result is "请选择 Size".
        if (i > 0)
            return title;
        else {
            // All groups chosen: the values are joined in MapKeyOrder order. With mapKey {Color:
            // red, Size: L}, currentChoose becomes "[red,L]", which must equal a SKU's properties
            // text to be bought.
            if (mapKey != null) {
                Log.e("TTTT", "mapKey!=null");
                currentChoose = "[";

                for (int j = 0; j < MapKeyOrder.size(); j++) {
                    String temp = mapKey.get(MapKeyOrder.get(j));
                    if (j == MapKeyOrder.size() - 1) {
                        currentChoose += temp + "]";
                    } else {
                        currentChoose += temp + ",";
                    }
                }
                Log.d("TTTTTTTTT", "currentChoose = " + currentChoose);
            }
            return title2;
        }
    }

    /**
     * Shows the item's property list in a bottom popup. Callers check resultBean first, because it
     * is read here without a check; each call inflates a new popup.
     */
    void bottomProductwindow(View view) {
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_goods_product, null);
        productPopu = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        productPopu.setFocusable(true);
        productPopu.setBackgroundDrawable(new BitmapDrawable());
        productPopu.setAnimationStyle(R.style.Popupwindow);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        productPopu.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        backgroundAlpha(0.5f);
        productPopu.setOnDismissListener(new poponDismissListener());
        ListView product_parameter = (ListView) inflate.findViewById(R.id.product_parameter);

        ProductParameterAdapter productParameterAdapter = new ProductParameterAdapter(getContext());
        product_parameter.setAdapter(productParameterAdapter);

        productParameterAdapter.setBeanXES(resultBean.getItem().getItemProperties());

        TextView cancecl_tv = (TextView) inflate.findViewById(R.id.cancecl_tv);
        cancecl_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productPopu.dismiss();
            }
        });
    }

    /**
     * Bottom popup listing tickets. The four empty strings produce four rows.
     */
    void bottomTicketwindow(View view) {
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_ticket, null);
        ticketPopu = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ticketPopu.setFocusable(true);
        ticketPopu.setBackgroundDrawable(new BitmapDrawable());
        ticketPopu.setAnimationStyle(R.style.Popupwindow);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ticketPopu.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        backgroundAlpha(0.5f);
        ticketPopu.setOnDismissListener(new poponDismissListener());
        TextView cancecl_tv = (TextView) inflate.findViewById(R.id.cancecl_tv);

        RecyclerView ticket_recycler = (RecyclerView) inflate.findViewById(R.id.ticket_recycler);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter(R.layout.item_ticket_popu) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
                TextView accept_ticket_tv = viewHolder.itemView.findViewById(R.id.accept_ticket_tv);
                accept_ticket_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("onClick-", "可领取" + position);
                    }
                });
            }
        };
        ticket_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        ticket_recycler.setAdapter(baseQuickAdapter);
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        baseQuickAdapter.setNewData(list);
        cancecl_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ticketPopu.dismiss();
            }
        });

    }

    /**
     * Sets the host window's alpha and adds the dim-behind flag: 0.5 while a popup shows, and back
     * to 1 on dismissal.
     */
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = v;
        getActivity().getWindow().setAttributes(layoutParams);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Shared by all three popups, so any way of closing them restores full window opacity.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Stores the request parameters read by initRuestData; it must run before init, or no request
     * is sent.
     */
    public void getTid(Map<String, String> mTid) {
        this.mTid = mTid;
    }

    @Override
    public void onBackClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }


    }

    float alpha;

    /**
     * 启动计数
     */
    private void initData(long dateTime) {

        resetData();

        //传入的时间应该为剩余的时间。（结束抢购时间-当前时间=剩余的时间）
        long totalSeconds = dateTime / 1000;
        // Zero, negative or under one second leaves every unit at 0 and secondNotAlready false, so
        // the first timer tick cancels the task.
        if (totalSeconds > 0) {
            secondNotAlready = true;
            second = totalSeconds;
            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                    if (hour >= 24) {
                        dayNotAlready = true;
                        day = hour / 24;
                        hour = hour % 24;
                    }
                }
            }
        }

        // Writes the starting values through the UI thread. The timer's first tick, at delay 0,
        // then decrements almost at once.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mxDayText != null) {
                    mxDayText.setText("" + day);
                }
                if (mxhourText != null)
                    mxhourText.setText("" + hour);
                if (mxMinText != null)
                    mxMinText.setText("" + minute);
                if (mxSecondText != null)
                    mxSecondText.setText("" + second);
            }
        });

    }

    /**
     * 重置各个计数
     */
    private void resetData() {
        day = 0;
        hour = 0;
        minute = 0;
        second = 0;
        dayNotAlready = false;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
    }

    /**
     * 倒计时减一秒并刷新显示
     */
    public void startCount() {
        if (secondNotAlready) {
            if (second > 0) {//系秒
                second--;
                // Stops only when no minutes remain to borrow from; otherwise a 0 here lets the
                // next tick borrow a minute.
                if (second == 0 && !minuteNotAlready) secondNotAlready = false;
            } else if (minuteNotAlready) {//系分
                if (minute > 0) {
                    minute--;
                    second = 59;
                    // The last minute is spent: clear its flag, and the countdown then runs on
                    // seconds alone.
                    if (minute == 0 && !hourNotAlready) minuteNotAlready = false;
                } else if (hourNotAlready) {//系小时
                    if (hour > 0) {
                        hour--;
                        minute = 59;
                        second = 59;
                        if (hour == 0 && !dayNotAlready) hourNotAlready = false;
                    } else if (dayNotAlready) {//系 日
                        day--;
                        hour = 23;
                        minute = 59;
                        second = 59;
                        if (day == 0) dayNotAlready = false;
                    }
                }
            }
        }

        // The refreshed values are written on the UI thread; each view is checked because it may
        // already be unbound.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mxDayText != null) {
                    mxDayText.setText("" + day);
                }
                if (mxhourText != null)
                    mxhourText.setText("" + hour);
                if (mxMinText != null)
                    mxMinText.setText("" + minute);
                if (mxSecondText != null)
                    mxSecondText.setText("" + second);
            }
        });

    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_goods;
    }
}
