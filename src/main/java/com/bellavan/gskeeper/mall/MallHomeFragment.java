/*
 * Builds the mall home screen: once the view is bound, init sends one POST for the home page data
 * and starts continuous location updates. The response callback shows a banner and a five-column
 * category grid. Only when the response code is 200 does it fill the two two-column product lists
 * and replace the news list's empty placeholder adapter with three fixed news items. The first
 * successful location fix writes the province to the screen and to Conn, then runs an address POI
 * search. The first hit of that search supplies the code passed to the search screen, and item
 * taps open detail, category, search or web screens through intents.
 */
package com.bellavan.gskeeper.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.MyBackFragment;
import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.MallClassifyShopActivity;
import com.bellavan.gskeeper.activity.MallFlashActivity;
import com.bellavan.gskeeper.activity.MallSearchActivity;
import com.bellavan.gskeeper.bean.mall.BellaVanNewsBean;
import com.bellavan.gskeeper.bean.mall.HotSellingCommodities;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.google.gson.Gson;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.QGActivity;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.belrivel.bellavan.api.Conn;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Implements both location interfaces, but only onLocationChanged does work; activate and
 * deactivate are empty.
 */
public class MallHomeFragment extends MyBackFragment implements LocationSource, AMapLocationListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.serch_lienar)
    LinearLayout serchLienar;
    @BindView(R.id.qg)
    ImageView qgImage;
    @BindView(R.id.xianshi_recycler)
    RecyclerView xianshiRecycler;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.banner_iv)
    ImageView bannerIv;
    @BindView(R.id.sellwell_recycler)
    RecyclerView sellwellRecycler;
    @BindView(R.id.tuijian_recycler)
    RecyclerView tuijianRecycler;
    @BindView(R.id.provinceText)
    TextView provinceText;
    /**
     * Set in onAttach only when the host is a MallActivity and stays null otherwise, in which case
     * the category click fallback does nothing.
     */
    private MallActivity mMallActivity;
    Unbinder unbinder;
    /**
     * These lists start empty and are replaced by the response lists, so a section missing from
     * the response leaves its empty list in place.
     */
    List<HotSellingCommodities.ResultBean.IndexCategoriesBean> classifyList = new ArrayList<>();
    List<HotSellingCommodities.ResultBean.HotSaleBean> sellwellList = new ArrayList<>();
    List<HotSellingCommodities.ResultBean.RecommendedBean> tuijianList = new ArrayList<>();

    /**
     * Layout resource for this screen; the views bound by the annotations above come from it.
     */
    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_home;
    }

    @Override
    public void onBackClick(View v) {

    }

    /**
     * Fetches the home page data once. The callback runs when the response arrives, after init has
     * already set up the placeholder news adapter and started location.
     */
    private void initNetWork() {
        OkHttpUtils
                .post()
                .url("http://gateway.shop.example/product/mallIndex/getIndexItem")
                .build()
                .execute(new ShopCallBack() {

                    @Override
                    public void onResponse(String response, int id) {
                        // Skips all view work once the fragment is detached, because getActivity
                        // returns null then and the bound views are no longer on screen.
                        if (!isAdded()) {
                            return;
                        }
                        // The parsed object is captured by the banner click listener below, so a
                        // tap reads the same response that drew the banner.
                        final HotSellingCommodities sellingCommodities = new Gson().fromJson(response, HotSellingCommodities.class);
                        // The coupon image keeps its layout visibility unless the response has at
                        // least one coupon entry; nothing here hides it again.
                        if (sellingCommodities.getResult() != null && sellingCommodities.getResult().getIndexCouponVos() != null && sellingCommodities.getResult().getIndexCouponVos().size() > 0) {
                            qgImage.setVisibility(View.VISIBLE);
                        }
                        if (sellingCommodities.getResult() != null && sellingCommodities.getResult().getBanner() != null && sellingCommodities.getResult().getBanner().size() > 0) {
                            // Only the first banner entry is used, and its relative path is
                            // appended to the fixed image host prefix.
                            imageLoaderPresenter.displayImage(getActivity(), "http://cdn.shop.example/" + sellingCommodities.getResult().getBanner().get(0).getBanner(), bannerIv);
                        }
                        bannerIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Repeats the display checks because the listener is set even when
                                // no banner was shown; a tap then does nothing.
                                if (sellingCommodities.getResult() == null || sellingCommodities.getResult().getBanner() == null || sellingCommodities.getResult().getBanner().size() == 0) {
                                    return;
                                }
                                String  itemId = sellingCommodities.getResult().getBanner().get(0).getItemId();
                                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                                intent.putExtra("itemId", itemId);
                                startActivity(intent);
                            }
                        });

                        if (sellingCommodities.getResult() != null && sellingCommodities.getResult().getIndexCategories() != null) {
                            // Replaces the field with the response list. The adapter below reads
                            // this field at bind time, so it indexes whatever list the field holds
                            // then.
                            classifyList = sellingCommodities.getResult().getIndexCategories();
                        }
                        // Five equal columns, so ten categories lay out as two rows of five.
                        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
                        xianshiRecycler.setLayoutManager(staggeredGridLayoutManager1);
                        BaseQuickAdapter classifyAdapter = new BaseQuickAdapter(R.layout.item_mall_home_miaosha) {
                            @Override
                            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                ImageView image = holder.itemView.findViewById(R.id.classify_image);
                                imageLoaderPresenter.displayImage(getActivity(), "http://cdn.shop.example/" + classifyList.get(position).getLogo(), image);
                                TextView textView = holder.itemView.findViewById(R.id.classify_name);
                                textView.setText(classifyList.get(position).getName());
                            }

                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                            }
                        };

                        xianshiRecycler.setAdapter(classifyAdapter);
                        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                String name = classifyList.get(position).getName();
                                // Two fixed category names are not shop categories and switch the
                                // host to its classify tab instead. Any other name opens the
                                // category shop screen with that name as the search keyword.
                                if (!"推荐品牌".equals(name) && !"更多".equals(name)) {
                                    Intent intent = new Intent(getActivity(), MallClassifyShopActivity.class);
                                    intent.putExtra("keyword", name);
                                    startActivity(intent);

                                } else {
                                    if (mMallActivity != null) {
                                        mMallActivity.setTabClassifyFragment();
                                    }

                                }
                            }
                        });
                        // Gives the adapter the same list that onBindViewHolder indexes, so the
                        // item count matches the positions it receives.
                        classifyAdapter.setNewData(classifyList);

                        if (sellingCommodities.getResult() != null && sellingCommodities.getResult().getHotSale() != null) {
                            sellwellList = sellingCommodities.getResult().getHotSale();
                        }
                        // The hot sale list is shown only for code 200. Otherwise the recycler
                        // keeps whatever adapter it had, even though sellwellList already holds
                        // the response list.
                        if (sellingCommodities.getCode() == 200) {

                            StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            sellwellRecycler.setLayoutManager(manager2);
                            // A local copy of the reference, so the anonymous adapter and listener
                            // capture one fixed list whatever the field later holds.
                            List<HotSellingCommodities.ResultBean.HotSaleBean> finalSellwellList = sellwellList;
                            BaseQuickAdapter adapter1 = new BaseQuickAdapter(R.layout.item_mall_tuijian) {
                                @Override
                                protected void convert(BaseViewHolder helper, Object item) {

                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                    RoundImageView mTaoBaoBannerImage = holder.itemView.findViewById(R.id.title_image);
                                    imageLoaderPresenter.displayImage(getActivity(), "http://cdn.shop.example/" + finalSellwellList.get(position).getImg(), mTaoBaoBannerImage);
                                    TextView title = holder.itemView.findViewById(R.id.title_tv);
                                    TextView price = holder.itemView.findViewById(R.id.price_tv);
                                    TextView manjian = holder.itemView.findViewById(R.id.manjian_tv);
                                    TextView price1 = holder.itemView.findViewById(R.id.itemAccessNumText);
                                    // manjian_tv is made visible here and hidden a few lines
                                    // later, so the net result is GONE.
                                    holder.itemView.findViewById(R.id.manjian_tv).setVisibility(View.VISIBLE);
                                    title.setText(finalSellwellList.get(position).getName());
                                    // The cast drops the fraction, so a list price of 19.9 shows
                                    // as "19".
                                    price.setText((int) finalSellwellList.get(position).getListPrice() + "");
                                    price1.setVisibility(View.VISIBLE);
                                    // The browse count is shown with a fixed text suffix appended
                                    // to the number.
                                    price1.setText(finalSellwellList.get(position).getItemAccessNum() + "人浏览");
                                    manjian.setVisibility(View.GONE);

                                }
                            };
                            sellwellRecycler.setAdapter(adapter1);
                            adapter1.setNewData(sellwellList);
                            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                                    // The item id comes from the captured list, the same list
                                    // passed to setNewData, so positions line up with the
                                    // displayed rows.
                                    intent.putExtra("itemId", finalSellwellList.get(position).getItemId());
                                    startActivity(intent);
                                }
                            });
                        }
                        if (sellingCommodities.getResult() != null && sellingCommodities.getResult().getRecommended() != null) {
                            tuijianList = sellingCommodities.getResult().getRecommended();
                        }

                        // This uses the same code 200 gate as the hot sale list, and it also
                        // guards loadBellaVanNewsData, so news items appear only for a 200
                        // response.
                        if (sellingCommodities.getCode() == 200) {
                            StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            tuijianRecycler.setLayoutManager(manager3);
                            final List<HotSellingCommodities.ResultBean.RecommendedBean> finalTuijianList = tuijianList;
                            BaseQuickAdapter adapter2 = new BaseQuickAdapter(R.layout.item_mall_tuijian) {
                                @Override
                                protected void convert(BaseViewHolder helper, Object item) {

                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                    RoundImageView mTaoBaoBannerImage = holder.itemView.findViewById(R.id.title_image);
                                    imageLoaderPresenter.displayImage(getActivity(), "http://cdn.shop.example/" + finalTuijianList.get(position).getImg(), mTaoBaoBannerImage);
                                    TextView title = holder.itemView.findViewById(R.id.title_tv);
                                    TextView price = holder.itemView.findViewById(R.id.price_tv);
                                    TextView manjian = holder.itemView.findViewById(R.id.manjian_tv);
                                    holder.itemView.findViewById(R.id.manjian_tv).setVisibility(View.VISIBLE);
                                    title.setText(finalTuijianList.get(position).getName());
                                    price.setText((int) finalTuijianList.get(position).getListPrice() + "");
                                    manjian.setVisibility(View.GONE);
                                    TextView price1 = holder.itemView.findViewById(R.id.itemAccessNumText);
                                    price1.setVisibility(View.VISIBLE);
                                    price1.setText(finalTuijianList.get(position).getItemAccessNum() + "人浏览");
                                }
                            };
                            tuijianRecycler.setAdapter(adapter2);
                            adapter2.setNewData(tuijianList);
                            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                                    intent.putExtra("itemId", finalTuijianList.get(position).getItemId());
                                    startActivity(intent);
                                }
                            });
                            // Replaces the placeholder grid and adapter set in init with the
                            // linear news list.
                            loadBellaVanNewsData();
                        }
                    }

                    // Errors are ignored, leaving the layout defaults and the placeholder news
                    // adapter on screen.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Builds three fixed news entries from local images and text and shows them in a vertical
     * list. A tap opens the entry's URL in WebShopActivity with a fixed title.
     */
    private void loadBellaVanNewsData() {
        List<BellaVanNewsBean> beans = new ArrayList<>();
        BellaVanNewsBean bean = new BellaVanNewsBean();
        bean.setImageViewid(R.mipmap.news_image_one);
        bean.setNewsUrl("https://www.sohu.com/a/304877426_120126115");
        bean.setNewsTitle("远峰救援——谱写无愧于伟大新时代的辉煌篇章");
        bean.setNewsDetail("群雄逐鹿中国万亿汽车后市场。其中，汽修救援行业独领风骚者当属远峰");
        BellaVanNewsBean bean2 = new BellaVanNewsBean();
        bean2.setImageViewid(R.mipmap.news_image_two);
        bean2.setNewsUrl("https://www.sohu.com/a/316707033_120126115");
        bean2.setNewsTitle("远峰救援平台大数据—— 培育新动能、推动新发展、创造新辉煌");
        bean2.setNewsDetail("初夏的广州，繁花似锦，到处呈现出一派生机盎然的景象。5月26日，远峰救援集团广东分");
        BellaVanNewsBean bean3 = new BellaVanNewsBean();
        bean3.setImageViewid(R.mipmap.news_image_three);
        bean3.setNewsUrl("https://www.sohu.com/a/320274206_120126115");
        bean3.setNewsTitle("远峰汽修救援有道、有德、有仁、有义，事业必成!");
        bean3.setNewsDetail("古为今用，当代人明智之举。前不久，全国远峰汽修救援集团董事长陈明在广东省联盟联席会议上的讲话中");
        // The order added here is the display order.
        beans.add(bean);
        beans.add(bean2);
        beans.add(bean3);
        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<BellaVanNewsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<BellaVanNewsBean, BaseViewHolder>(R.layout.item_mall_tehui) {
            // Shadows the outer beans list. It is set by setNewData and read in onBindViewHolder,
            // so setNewData must run before any row is bound.
            private List<BellaVanNewsBean> beans;

            @Override
            public void setNewData(@Nullable List<BellaVanNewsBean> dataBeans) {
                this.beans = dataBeans;
                super.setNewData(dataBeans);
            }

            @Override
            protected void convert(BaseViewHolder helper, BellaVanNewsBean item) {

            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int i) {
                ImageView titleImage = holder.itemView.findViewById(R.id.new_image);
                titleImage.setImageResource(beans.get(i).getImageViewid());
                TextView newTitle = holder.itemView.findViewById(R.id.news_title);
                newTitle.setText(beans.get(i).getNewsTitle());
                TextView newDetails = holder.itemView.findViewById(R.id.news_details);
                newDetails.setText(beans.get(i).getNewsDetail());
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), WebShopActivity.class);
                intent.putExtra("title", "远峰新闻");
                // Reads the outer list, which is the same list given to setNewData, so positions
                // match the displayed rows.
                intent.putExtra("url", beans.get(position).getNewsUrl());
                startActivity(intent);
            }
        });

        // This adapter takes the place of the one set in init; the layout manager was already
        // switched to a linear one above.
        newsRecycler.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(beans);
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps a typed reference to the host only when it is a MallActivity; the category click
     * fallback uses it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MallActivity) {
            mMallActivity = (MallActivity) getActivity();

        }

    }

    /**
     * Runs after the view is bound. It starts the request first, then location, then wires clicks
     * and the placeholder news adapter, and the request's callback later overwrites the news
     * setup.
     */
    @Override
    protected void init() {
        initNetWork();
        initLocation();
        // The ids of these two views are the cases handled in widgetClick.
        backIv.setOnClickListener(this);
        serchLienar.setOnClickListener(this);
        qgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QGActivity.class);
                startActivity(intent);
            }
        });
        // Placeholder grid and adapter for newsRecycler, given no data. It stays this way until
        // loadBellaVanNewsData swaps in the news adapter.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        newsRecycler.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_mall_home_miaosha) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            }
        };
        newsRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MallFlashActivity.class);
                startActivity(intent);
            }
        });
        adapter.setNewData(null);

    }

    /**
     * The search screen gets cityCode, which stays null until the POI search started by the first
     * location fix has returned results.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.serch_lienar:
                Intent intent = new Intent(getActivity(), MallSearchActivity.class);
                intent.putExtra("cityCode", cityCode);
                startActivity(intent);
                break;
            case R.id.back_iv:
                // Closes the whole host activity rather than just this fragment.
                getActivity().finish();
                break;
        }

    }

    /**
     * Binds the annotated views on the view built by the superclass; the stored unbinder is
     * released in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the view bindings and shuts down the location client. The client is then nulled so
     * that a later call skips the shutdown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private void initLocation() {
        // Shows the province saved in Conn by an earlier fix, so the text is filled before any new
        // fix arrives.
        provinceText.setText(Conn.province);
        //初始化定位
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置持续定位
        mLocationOption.setOnceLocation(false);
        //设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only a fix with error code 0 is used. The getter calls that follow discard their
            // results; only the province and address parts read under isFirstLoc are kept.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // Updates keep arriving every 2000 ms, but this block runs only for the first
                // successful fix because the flag is cleared at its end.
                if (isFirstLoc) {
                    provinceText.setText(aMapLocation.getProvince());
                    // Saved in Conn so that initLocation can show it at once the next time this
                    // view is built.
                    Conn.province = aMapLocation.getProvince();
                    StringBuffer sb = new StringBuffer();
                    //拼接完整地址用于POI搜索
                    sb.append(aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                    Log.e("====", sb.toString());
                    poi(sb.toString());
                    // Cleared after the search starts, so later fixes never start another search
                    // or touch the province text.
                    isFirstLoc = false;

                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

    }

    /**
     * Guards the one-time province update and POI search in onLocationChanged.
     */
    boolean isFirstLoc = true;
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;

    /**
     * Holds the province code from the first POI result; it stays null until that search returns a
     * non-empty result.
     */
    private String cityCode;

    /**
     * Runs an asynchronous keyword POI search with the joined address as the keyword. A non-empty
     * result copies its first item's province code into cityCode and Conn.cityCode, while a null
     * or empty result leaves both unchanged.
     */
    private void poi(String s) {
        Log.e("=====", "ccityCode" + s);
        PoiSearch.Query query = new PoiSearch.Query(s, "", "");
        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                Log.e("====", "onPoiSearched");
                if (poiResult != null && poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                    // The field named cityCode receives a province code, and so does Conn.cityCode
                    // on the next line.
                    cityCode = poiResult.getPois().get(0).getProvinceCode();
                    Conn.cityCode = poiResult.getPois().get(0).getProvinceCode();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Both LocationSource methods are empty; updates come from the client started in initLocation
     * instead.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
}
