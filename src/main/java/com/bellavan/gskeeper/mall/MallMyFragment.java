/*
 * Builds the mall "my account" page: it binds its views with ButterKnife, routes taps to the
 * order, return, collection, coupon, address and settings screens, and refreshes its data from the
 * server every time it resumes. On each resume, two POST requests carrying the stored access token
 * run at once; one fills the order-count badges and the other fills a four-column grid of recently
 * favourited item images. The purchasing tile is also reconfigured on each resume, based on the
 * user's relationship level. Views are bound in onCreateView and released in onDestroyView, and
 * both network callbacks return early when the fragment is no longer added, so late responses do
 * not touch released views.
 */
package com.bellavan.gskeeper.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyBackFragment;
import com.bellavan.gskeeper.activity.MallClassifyShopActivity;
import com.bellavan.gskeeper.activity.MallGoodsCollectionActivity;
import com.bellavan.gskeeper.activity.MallMyCouponActivity;
import com.bellavan.gskeeper.activity.MallOderActivity;
import com.bellavan.gskeeper.activity.MallReturnActivity;
import com.bellavan.gskeeper.activity.MallSettingsActivity;
import com.bellavan.gskeeper.activity.MallShopCollectionActivity;
import com.bellavan.gskeeper.activity.SelectAddrActivity;
import com.bellavan.gskeeper.bean.mall.AllOrdersNumBean;
import com.bellavan.gskeeper.bean.mall.RecentFavoriteBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.lirun.LiRunActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

/**
 * Account tab fragment; the layout comes from layoutRes and the concrete view fields are filled by
 * MallMyFragment_ViewBinding.
 */
public class MallMyFragment extends MyBackFragment {


    @BindView(R.id.settings_iv)
    ImageView settingsIv;
    @BindView(R.id.icon_iv)
    CircleImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.pay_linear1)
    LinearLayout payLinear1;
    @BindView(R.id.pay_linear2)
    LinearLayout payLinear2;
    @BindView(R.id.pay_linear3)
    LinearLayout payLinear3;
    @BindView(R.id.pay_linear4)
    LinearLayout payLinear4;
    @BindView(R.id.pay_linear5)
    LinearLayout payLinear5;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.dianpu_linear)
    LinearLayout dianpuLinear;
    @BindView(R.id.youhui_lienar)
    LinearLayout youhuiLienar;
    @BindView(R.id.addr_linear)
    LinearLayout addrLinear;
    @BindView(R.id.person_linear)
    LinearLayout personLinear;
    @BindView(R.id.shop_collection)
    LinearLayout mShopCollection;
    @BindView(R.id.payment_to_be_made)
    TextView fukuanCount;
    @BindView(R.id.wancheng_count)
    TextView wanchengCount;
    @BindView(R.id.fahuo_count)
    TextView fahuoCount;
    @BindView(R.id.shouhuo_count)
    TextView shouhuoCount;
    @BindView(R.id.tuihuo_count)
    TextView tuihuoCount;
    @BindView(R.id.mine_caigou_image)
    ImageView caigouImage;
    @BindView(R.id.mine_caigou)
    TextView caigouText;
    @BindView(R.id.caigou_linear)
    LinearLayout caigouLinear;
    /**
     * Binding created in onCreateView and released in onDestroyView; calling unbind twice throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_my;
    }

    @Override
    protected void init() {
        // Registers the fragment itself as the click listener for each tappable view; widgetClick
        // then picks the action by switching on the tapped view's id.
        settingsIv.setOnClickListener(this);
        personLinear.setOnClickListener(this);
        allTv.setOnClickListener(this);
        payLinear1.setOnClickListener(this);
        payLinear2.setOnClickListener(this);
        payLinear3.setOnClickListener(this);
        payLinear4.setOnClickListener(this);
        payLinear5.setOnClickListener(this);
        dianpuLinear.setOnClickListener(this);
        youhuiLienar.setOnClickListener(this);
        addrLinear.setOnClickListener(this);
        mShopCollection.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Order entries all open MallOderActivity and differ only in the "position" extra: all_tv
        // sends 0 and pay_linear1 to pay_linear4 send 1 to 4, so each one selects a different
        // starting list in that screen.
        switch (v.getId()) {
            case R.id.settings_iv:
                startActivity(new Intent(getActivity(), MallSettingsActivity.class));
                break;
            case R.id.person_linear:
                break;
            case R.id.all_tv:
                //全部订单
                Intent intent = new Intent(getActivity(), MallOderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.pay_linear5:
                // pay_linear5 is the one order entry that opens the returns screen instead of an
                // order list with a position.
                startActivity(new Intent(getActivity(), MallReturnActivity.class));
                break;
            case R.id.pay_linear4:
                Intent intent1 = new Intent(getActivity(), MallOderActivity.class);
                intent1.putExtra("position", 4);
                startActivity(intent1);
                break;
            case R.id.pay_linear1:
                Intent intent2 = new Intent(getActivity(), MallOderActivity.class);
                intent2.putExtra("position", 1);
                startActivity(intent2);
                break;
            case R.id.pay_linear2:
                Intent intent3 = new Intent(getActivity(), MallOderActivity.class);
                intent3.putExtra("position", 2);
                startActivity(intent3);
                break;
            case R.id.pay_linear3:
                Intent intent4 = new Intent(getActivity(), MallOderActivity.class);
                intent4.putExtra("position", 3);
                startActivity(intent4);
                break;
            case R.id.dianpu_linear:
                //商品收藏
                startActivity(new Intent(getActivity(), MallGoodsCollectionActivity.class));
                break;
            case R.id.youhui_lienar:
                startActivity(new Intent(getActivity(), MallMyCouponActivity.class));
                break;
            case R.id.addr_linear:
                startActivity(new Intent(getActivity(), SelectAddrActivity.class));
                break;
            case R.id.shop_collection:
                //店铺收藏
                startActivity(new Intent(getActivity(), MallShopCollectionActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass supplies the inflated root view, and binding must run on that same view
        // so every @BindView field points into the layout on screen.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can null the fields; the generated binder throws if
        // a required id is missing from the layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the view is destroyed, which is why the network callbacks
        // check isAdded before using any of them.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests are re-sent on every resume, so counts and favourites update after the
        // user returns from an order or collection screen; the two responses may arrive in either
        // order.
        initNetwork();
        initRecentFavoriteNetwork();
        // Requires Conn.shopUserInfoBean and its result to be non-null here. TextUtils.isEmpty is
        // true for both null and "", so a missing level gets the lirunfencheng tile that opens
        // LiRunActivity, and any non-empty level gets the caigou tile that opens
        // MallClassifyShopActivity.
        if (TextUtils.isEmpty(Conn.shopUserInfoBean.getResult().getRelationShipLevel())) {
            caigouImage.setImageResource(R.mipmap.lirunfencheng);
            caigouText.setText("利润分成");
            // A new anonymous listener replaces the previous one on each resume, so the tile
            // always follows the level as read on the latest resume.
            caigouLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), LiRunActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            caigouImage.setImageResource(R.mipmap.caigou);
            caigouText.setText("我的采购");
            caigouLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MallClassifyShopActivity.class);
                    // Opens the classify-shop screen with an empty keyword and city code and a
                    // fixed storeId of "1".
                    intent.putExtra("keyword", "");
                    intent.putExtra("storeId", "1");
                    intent.putExtra("cityCode", "");
                    startActivity(intent);
                }
            });
        }

    }

    private void initRecentFavoriteNetwork() {
        OkHttpUtils
                .post()
                .url("http://gateway.shop.example/basic/memFavorites/getRecentFavorite3Item")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the fragment is detached; returning here
                        // avoids using a null activity or released views.
                        if (!isAdded()) return;
                        RecentFavoriteBean recentFavoriteBean =
                                new Gson().fromJson(response, RecentFavoriteBean.class);
                        // The list is captured as final so the adapter below can read items by
                        // position directly instead of through convert.
                        final List resultBeans =
                                recentFavoriteBean.getResult();
                        // The layout manager and adapter are rebuilt on every response, so each
                        // resume replaces the previous grid rather than adding to it.
                        recycler.setLayoutManager(
                                new GridLayoutManager(getActivity(), 4));
                        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter =
                                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {

                                    }

                                    // Binding is done here rather than in convert: it reads
                                    // resultBeans at the given position and casts it to
                                    // RecentFavoriteBean.ResultBean to load the image into
                                    // R.id.img.
                                    @Override
                                    public void onBindViewHolder(BaseViewHolder holder, int position) {
                                        // Items are bound straight from the favourite list by position
                                        View itemView = holder.itemView;
                                        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
                                        // The image address is a fixed prefix joined to
                                        // getItemImg; for example, an item image value of
                                        // "a/b.jpg" is appended directly after the prefix.
                                        imageLoaderPresenter.displayImage(getActivity(), "http://img.shop.example/"
                                                + ((RecentFavoriteBean.ResultBean) resultBeans.get(position)).getItemImg(), imageView);
                                    }
                                };
                        recycler.setAdapter(baseQuickAdapter);
                        // setNewData gives the adapter the same list, which sets the item count
                        // that onBindViewHolder indexes into.
                        baseQuickAdapter.setNewData(resultBeans);
                        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    private void initNetwork() {
        OkHttpUtils
                .post()
                .url("https://gateway.shop.example/trade/ActOrd/findOrderNum")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Same detach guard as the favourites request, needed because the badge
                        // TextViews are nulled in onDestroyView.
                        if (!isAdded()) return;
                        AllOrdersNumBean allOrdersNumBean =
                                new Gson().fromJson(response, AllOrdersNumBean.class);
                        // Only code 200 updates the badges; for any other code the badges keep the
                        // state from the previous refresh.
                        if (allOrdersNumBean.getCode() == 200) {
                            AllOrdersNumBean.ResultBean resultBean =
                                    allOrdersNumBean.getResult();
                            // Each badge follows one rule: a count of 0 hides the badge (GONE),
                            // and any other count shows it with the number. For example,
                            // waitPayCount 3 makes fukuanCount visible with the text "3".
                            if (resultBean.getWaitPayCount() == 0) {
                                fukuanCount.setVisibility(View.GONE);
                            } else {
                                fukuanCount.setVisibility(View.VISIBLE);
                                fukuanCount.setText(String.valueOf(resultBean.getWaitPayCount()));
                            }
                            // The wait-back count drives tuihuoCount, the badge bound to
                            // tuihuo_count.
                            if (resultBean.getWaitBackCount() == 0) {
                                tuihuoCount.setVisibility(View.GONE);
                            } else {
                                tuihuoCount.setVisibility(View.VISIBLE);
                                tuihuoCount.setText(String.valueOf(resultBean.getWaitBackCount()));
                            }
                            // The wait-send count drives fahuoCount, and the wait-receive count
                            // below drives shouhuoCount.
                            if (resultBean.getWaitSendCount() == 0) {
                                fahuoCount.setVisibility(View.GONE);
                            } else {
                                fahuoCount.setVisibility(View.VISIBLE);
                                fahuoCount.setText(String.valueOf(resultBean.getWaitSendCount()));
                            }
                            if (resultBean.getWaitReciveCount() == 0) {
                                shouhuoCount.setVisibility(View.GONE);
                            } else {
                                shouhuoCount.setVisibility(View.VISIBLE);
                                shouhuoCount.setText(String.valueOf(resultBean.getWaitReciveCount()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void onBackClick(View v) {

    }

}
