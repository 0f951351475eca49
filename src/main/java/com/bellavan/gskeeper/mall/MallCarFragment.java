/*
 * Shows the shopping cart grouped by store, keeps a running total and selected-item count, and
 * sends cart edits to the trade gateway. Each resume calls initNetwork, which loads the store list
 * and the cart count in parallel; the list feeds CarAdapter, which builds a nested swipe list per
 * store backed by CarItemAdapter, and selections come back through refreshCount into total and
 * mCheckCount. The check map and the select-all flag are shared by the fragment, CarAdapter and
 * every CarItemAdapter. A successful delete or quantity update calls initNetwork again, and
 * checkout hands the keys of check to ConfirmOrderActivity.
 */
package com.bellavan.gskeeper.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyBackFragment;
import com.bellavan.gskeeper.activity.ConfirmOrderActivity;
import com.bellavan.gskeeper.adapter.CarItemAdapter;
import com.bellavan.gskeeper.bean.mall.CarBean;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.ShoppingCartCountBean;
import com.bellavan.gskeeper.bean.mall.ShoppingCartCouponsBean;
import com.bellavan.gskeeper.bean.mall.ShoppingCartListShowBeanBeanRe;
import com.bellavan.gskeeper.bean.mall.UpdateShoppingCArtsInfo;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class MallCarFragment extends MyBackFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.frag_cb)
    CheckBox fragCb;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.pay_linear)
    LinearLayout payLinear;
    PopupWindow ticketPopu;
    List<CarBean> carBeanList = new ArrayList<>();
    @BindView(R.id.no_shop_data_rl)
    RelativeLayout mNoShopDataRl;

    /**
     * Running sum of selected prices, increased by each refreshCount callback and zeroed by
     * select-all changes and by every list reload.
     */
    Double total = 0.0;
    Unbinder unbinder;
    PopupWindow guigePopu, productPopu;
    boolean isFirst = true;
    /**
     * Selected cart entries keyed by id; the same map instance is handed to every CarItemAdapter,
     * and its key set becomes the shoppingCartIds sent to checkout.
     */
    private Map<String, String> check;
    /**
     * Store groups from the last successful list response; CarAdapter keeps its own reference to
     * the same list through setNewData.
     */
    List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean>
            mStoreShoppingCartLineDtosBeans;
    private CarAdapter carAdapter;
    /**
     * Number of selected items, adjusted by the count passed to refreshCount; zero blocks checkout
     * and shows the plain pay label.
     */
    private int mCheckCount;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_car;
    }

    @Override
    public void onBackClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from checkout or another screen
        // always shows the server's current cart.
        initNetwork();
    }

    private void initNetwork() {
        // Both requests below run at once and each hides the loading view on its own completion or
        // failure.
        showLoading();
        //请求购物车列表
        OkHttpUtils.post()
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_G_I_COOKIE")
                .url("https://gateway.shop.example/trade/shoppingcart/shoppingCartList")
                .build()
                .execute(new ShopCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // Responses can arrive after the fragment is detached; touching views or
                        // resources then would fail, so the result is dropped.
                        if (!isAdded()) {
                            return;
                        }
                        // Reset before the rows are rebuilt so amounts and counts from the
                        // previous list are not added on top of the new ones.
                        mCheckCount = 0;
                        total=0.0;
                        ShoppingCartListShowBeanBeanRe shoppingCartListShowBeanBeanRe = new Gson().fromJson(response,
                                ShoppingCartListShowBeanBeanRe
                                        .class);
                        if (shoppingCartListShowBeanBeanRe.getCode() == 200) {
                            mStoreShoppingCartLineDtosBeans = shoppingCartListShowBeanBeanRe.getResult()
                                    .getShoppingCartDto()
                                    .getStoreShoppingCartLineDtos();
                            // An empty store list shows the empty-cart view; any code other than
                            // 200 or 500 leaves both the view and the list unchanged.
                            if (mStoreShoppingCartLineDtosBeans.size() == 0) {
                                mNoShopDataRl.setVisibility(View.VISIBLE);
                            } else {
                                mNoShopDataRl.setVisibility(View.GONE);
                            }
                            carAdapter.setNewData(mStoreShoppingCartLineDtosBeans);
                            carAdapter.notifyDataSetChanged();
                        } else if (shoppingCartListShowBeanBeanRe.getCode() == 500) {
                            mNoShopDataRl.setVisibility(View.VISIBLE);
                        }

                    }
                });
        OkHttpUtils.post()
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_G_I_COOKIE")
                .url("https://gateway.shop.example/trade/shoppingcart/shoppingcartCount")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (!isAdded()) {
                            return;
                        }
                        ShoppingCartCountBean shoppingCartCountBean = new Gson().fromJson(response,
                                ShoppingCartCountBean
                                        .class);
                        if (shoppingCartCountBean.getCode() == 200) {
                            // A zero count gives the bare title; a count of 3 gives the title
                            // followed by "(3)".
                            String str = "购物车" + (shoppingCartCountBean.getResult() == 0 ? "" : "(" + shoppingCartCountBean
                                    .getResult() +
                                    ")");
                            initToolbar(true, false, true)
                                    .setTitles(str).setMoreTitleColors(R.color.f_c_2_a);
                        }
                    }
                });
    }

    public void setImageview(String url, ImageView imageview) {
        String http = "http://img.shop.example/";
        // Prefixes the relative image path with the image host and falls back to the mall logo
        // while loading or on failure.
        imageLoaderPresenter.displayImage(getContext(), http + url, imageview, R.mipmap.mail_home_logo);
    }

    @Override
    protected void init() {
        initToolbar(true, false, true).setTitles("购物车").setMoreTitleColors(R.color.f_c_2_a);
        // Created here, before any row binds, because every CarItemAdapter built in
        // onBindViewHolder receives this same map.
        check = new HashMap<>();
        payTv.setOnClickListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        carAdapter = new CarAdapter(R.layout.item_car);
        recycler.setAdapter(carAdapter);
        totalTv.setText("¥ " + total);
        // 全选：重置合计和已选项，并让所有店铺跟随选中状态
        fragCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                total = 0.0;
                mCheckCount = 0;
                check.clear();
                // The adapter stores the state in flag, and the full rebind then checks or clears
                // every store box and its items from that value.
                carAdapter.setChecBox(isChecked);
                carAdapter.notifyDataSetChanged();
                if (!isChecked) {
                    totalTv.setText("¥ 0.00");
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.pay_tv:
                // Nothing selected means no ids to send, so the user gets a prompt instead of an
                // empty order screen.
                if (mCheckCount == 0) {
                    showTipMsg("请选择需要结算的商品");
                    return;
                }
                //购物车ids
                List<String> list = new ArrayList<String>(check.keySet());
                // Each id is put in front of the string so far, so keys a then b give "b,a," with
                // a trailing comma; HashMap gives no fixed key order.
                String ids = "";
                for (String id : list) {
                    ids = id + "," + ids;
                }
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("shoppingCartIds", ids);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields marked with BindView; the unbinder is released in onDestroyView so the
        // fragment does not keep the old views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity after the coupon popup closes, undoing the 0.5 dimming
            // set when it opened.
            backgroundAlpha(1F);
        }
    }

    /**
     * Binds one row per store: the store name, a coupon link, a store check box and a nested swipe
     * list of that store's cart lines.
     */
    public class CarAdapter extends BaseQuickAdapter<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean
            .StoreShoppingCartLineDtosBean, BaseViewHolder> {

        /**
         * Select-all state copied from fragCb through setChecBox and applied to every store row on
         * its next bind.
         */
        boolean flag;
        List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean> dtosBeans;
        /**
         * Shared across all rows: "1" means a store box change comes from an item callback and
         * must not push its state back to the items, "2" means it comes from a touch or a bind.
         */
        String flags = "";

        public CarAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Keeps the list so onBindViewHolder can index it directly, since convert is left empty
         * and all binding happens there.
         */
        @Override
        public void setNewData(@Nullable List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean
                .StoreShoppingCartLineDtosBean> data) {
            this.dtosBeans = data;
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean
                .StoreShoppingCartLineDtosBean item) {

        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            TextView textView = holder.itemView.findViewById(R.id.titile_tv);
            // Reads by adapter position, so the position must be within dtosBeans as set by the
            // latest setNewData call.
            textView.setText(dtosBeans.get(position).getStoreInfoVo().getName());
            TextView couponAction = holder.itemView.findViewById(R.id.coupon_action);
            if (dtosBeans.get(position).getCanRecieveCoupon() == 1) {
                couponAction.setVisibility(View.VISIBLE);
            } else {
                couponAction.setVisibility(View.GONE);
            }
            couponAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the store id from the first cart line, so the store must have at least
                    // one line or get(0) throws.
                    ShoppingCartCoupons(v, (dtosBeans.get(position).getShoppingCartLineDtos().get(0)).getStoreId());
                }
            });

            SwipeRecyclerView itemRecycler = holder.itemView.findViewById(R.id.item_recycler);
            itemRecycler.setHasFixedSize(true);
            // The swipe creator and menu listener are installed only while the nested view has no
            // adapter, that is on its first bind; the listener is kept in the view tag for later
            // binds.
            if (itemRecycler.getOriginAdapter() == null) {
                itemRecycler.setSwipeMenuCreator(swipeMenuCreator);
                onMenuItemClickListener menuListener = new onMenuItemClickListener(dtosBeans.get(position)
                        .getShoppingCartLineDtos());
                itemRecycler.setOnItemMenuClickListener(menuListener);
                itemRecycler.setTag(menuListener);
            }
            ((onMenuItemClickListener) itemRecycler.getTag()).beans = dtosBeans.get(position)
                    .getShoppingCartLineDtos();
            itemRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            isFirst = false;
            final CheckBox checkBox = holder.itemView.findViewById(R.id.title_cb);
            // A new item adapter is made on every bind and gets the shared check map; its
            // refreshCount reports a price change, a count change and the state the store box
            // should show.
            CarItemAdapter carItemAdapter = new CarItemAdapter(MallCarFragment.this, R.layout.item_car_item, new
                    CarItemAdapter.OnClickListner() {
                @Override
                public void refreshCount(double price, int count, boolean flag) {
                    // Marks the next store box change as coming from the items so its listener
                    // returns early instead of re-checking all items.
                    flags = "1";
                    getFragment().total += price;
                    // Rounds to two decimals for display only: a total of 12.345 becomes
                    // Math.round(1234.5) / 100.0 = 12.35, while total itself keeps full precision.
                    totalTv.setText("¥ " + Math.round(total * 100) / 100.0);
                    checkBox.setChecked(flag);
                    mCheckCount = mCheckCount + count;
                    setCheckCountView(mCheckCount);

                }
            }, check);
            itemRecycler.setAdapter(carItemAdapter);
            carItemAdapter.setNewData(dtosBeans.get(position).getShoppingCartLineDtos());
            carItemAdapter.notifyDataSetChanged();
            // From here on store box changes count as bind or user changes and are pushed to the
            // items again.
            flags = "2";
            // Applies the select-all state to the whole store: getCheck(1) selects its items,
            // getCheck(0) clears them.
            if (flag == true) {
                checkBox.setChecked(true);
                carItemAdapter.getCheck(1);
                carItemAdapter.notifyDataSetChanged();
            } else {
                checkBox.setChecked(false);
                carItemAdapter.getCheck(0);
                carItemAdapter.notifyDataSetChanged();
            }
            checkBox.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A real touch resets flags so the change that follows is treated as a user
                    // choice even if an item callback set "1" earlier.
                    flags = "2";
                    return false;
                }
            });
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if ("1".equals(flags)) {
                        return;
                    }

                    // Runs only while the current time is past last, which starts at 0; otherwise
                    // last is moved one second ahead of now.
                    if (System.currentTimeMillis() - last > 0) {
                        try {
                            // Forwards the store box state to every item of that store, which in
                            // turn reports its price and count through refreshCount.
                            if (isChecked) {
                                carItemAdapter.getCheck(1);
                                carItemAdapter.notifyDataSetChanged();
                            } else {
                                carItemAdapter.getCheck(0);
                                carItemAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        last = System.currentTimeMillis() + 1000;
                    }
                }
            });
        }

        public void setChecBox(boolean isChecked) {
            flag = isChecked;
        }

        /**
         * Gives the item callback a direct path to the outer fragment for updating total.
         */
        final MallCarFragment getFragment() {
            return MallCarFragment.this;
        }
    }

    private void delShoppingCart(final String skuId, List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean
            .StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> list, final int position) {
        // Deletes by SKU id; a successful answer reloads the whole cart through initNetwork so
        // totals and counts are rebuilt from scratch.
        showLoading();
        OkHttpUtils
                .post()
                .url("https://gateway.shop.example/trade/shoppingcart/delShoppingcart")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("skuId", skuId)
                .addHeader("Cookie", "g_i=YOUR_G_I_COOKIE")
                .build()
                .execute(new ShopCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (!isAdded()) {
                            return;
                        }
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            initNetwork();
                        } else {
                            showTipMsg("删除失败");
                        }

                    }
                });

    }

    private long last = 0;

    /**
     * Maps a swipe-menu click on a nested row to a delete of that row's SKU; beans is replaced on
     * each rebind of the store row.
     */
    public class onMenuItemClickListener implements OnItemMenuClickListener {
        List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean
                .ShoppingCartLineDtosBean> beans;

        public onMenuItemClickListener(List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean
                .StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> beans) {
            this.beans = beans;
        }

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The position is the clicked row inside the store's own list, so it indexes beans
            // rather than the store list.
            delShoppingCart(beans.get(position).getSkuId(), beans, position);
        }
    }

    private void setCheckCountView(int dd) {
        // Pay label shows the selected count, for example 2 gives the label with "(2)" appended;
        // zero shows the bare label.
        if (dd == 0) {
            payTv.setText("结算");
        } else {
            payTv.setText("结算(" + dd + ")");
        }
    }

    /**
     * Fetches the coupons a store offers and, only on code 200, opens them in the bottom popup
     * anchored to the clicked coupon link.
     */
    private void ShoppingCartCoupons(final View view, String storeId) {
        showLoading();
        //优惠券列表
        OkHttpUtils.post().url("https://gateway.shop.example/trade/shoppingcart/getShoppingCartCouponList")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("storeId", storeId).build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                if (!isAdded()) {
                    return;
                }
                ShoppingCartCouponsBean shoppingCartCouponsBean = new Gson().fromJson(response, ShoppingCartCouponsBean
                        .class);
                if (shoppingCartCouponsBean.getCode() == 200) {
                    bottomTicketwindow(view, shoppingCartCouponsBean.getResult());
                }
            }
        });
    }

    /**
     * Claims one coupon for a store; the popup is closed on any parsed response, a 500 shows the
     * server message and other codes besides 200 stay silent.
     */
    private void GetCoupons(String storeId, String uniqueId) {
        showLoading();
        //领取优惠券
        OkHttpUtils.post().url("https://gateway.shop.example/trade/front/coupon/getcoupon")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("storeId", storeId).addParams("uniqueId", uniqueId).build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                if (!isAdded()) {
                    return;
                }
                DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                // Depends on ticketPopu, which bottomTicketwindow creates before any claim button
                // can be clicked.
                ticketPopu.dismiss();

                if (delAdressBean.getCode() == 500) {
                    showTipMsg(delAdressBean.getMessage());
                } else if (delAdressBean.getCode() == 200) {
                    showTipMsg("领取成功");
                }
            }
        });
    }

    /**
     * Sends a changed quantity for one cart line as JSON and reloads the cart on success, showing
     * the server message otherwise.
     */
    public void upDateShoppingCart(ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean
                                           .StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean
                                           shoppingCartLineDtosBean, String
                                           memberId, String id, String quantity,
                                   String storeId, String skuId, String createTime) {
        showLoading();
        final UpdateShoppingCArtsInfo updateShoppingCArtsInfo = new UpdateShoppingCArtsInfo();
        // Each id and the quantity must parse as numbers; Double.valueOf and Integer.valueOf throw
        // NumberFormatException before any request is sent.
        updateShoppingCArtsInfo.setMemberId(Double.valueOf(memberId));
        updateShoppingCArtsInfo.setId(Integer.valueOf(id));
        updateShoppingCArtsInfo.setQuantity(Integer.valueOf(quantity));
        updateShoppingCArtsInfo.setStoreId(Integer.valueOf(storeId));
        updateShoppingCArtsInfo.setSkuId(Integer.valueOf(skuId));
        updateShoppingCArtsInfo.setCreateTime(createTime);

        // Gson turns the filled info object into the JSON body sent with the application/json
        // media type below.
        String string = new Gson().toJson(updateShoppingCArtsInfo);
        OkHttpUtils.postString().url("https://gateway.shop.example/trade/shoppingcart/updateShoppingcart")
                .content(string)

                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_G_I_COOKIE")
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                showTipMsg("添加失败");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                if (!isAdded()) {
                    return;
                }
                DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                if (delAdressBean.getCode() == 200) {
                    initNetwork();
                } else {
                    showTipMsg(delAdressBean.getMessage());
                }
            }
        });
    }

    /**
     * Builds the coupon popup each time coupons are loaded, replacing the previous ticketPopu
     * reference.
     */
    void bottomTicketwindow(View view, final List<ShoppingCartCouponsBean.ResultBean> resultBeans) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_ticket, null);
        ticketPopu = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // Focusable with a background drawable so that touches outside close the popup and fire
        // the dismiss listener.
        ticketPopu.setFocusable(true);
        ticketPopu.setBackgroundDrawable(new BitmapDrawable());
        ticketPopu.setAnimationStyle(R.style.Popupwindow);
        int[] location = new int[2];
        // The anchor's on-screen position supplies the vertical offset used when placing the popup
        // against the bottom edge.
        view.getLocationOnScreen(location);
        ticketPopu.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        // Dims the host window while the popup is open; poponDismissListener sets it back to 1.
        backgroundAlpha(0.5f);//0.0-1.0
        ticketPopu.setOnDismissListener(new poponDismissListener());
        RecyclerView ticketRecycler = layout.findViewById(R.id.ticket_recycler);
        BaseQuickAdapter<ShoppingCartCouponsBean.ResultBean, BaseViewHolder> baseQuickAdapter;
        baseQuickAdapter = new BaseQuickAdapter<ShoppingCartCouponsBean.ResultBean, BaseViewHolder>
                (R.layout.item_ticket_popu) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
                // Binds from the passed list by position, with convert left empty; each claim
                // button sends that coupon's store id and unique id to GetCoupons.
                final ShoppingCartCouponsBean.ResultBean resultBean = resultBeans.get(position);
                TextView textView1 = viewHolder.itemView.findViewById(R.id.titile_tv);
                textView1.setText(resultBean.getName());
                TextView textView2 = viewHolder.itemView.findViewById(R.id.time_tv);
                textView2.setText("有效期: " + resultBean.getStartDate() + "-" + resultBean.getEndDate());
                TextView response = viewHolder.itemView.findViewById(R.id.action_tv);
                response.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GetCoupons(resultBean.getStoreId(), resultBean.getUniqueId());
                    }
                });

            }

            @Override
            protected void convert(BaseViewHolder helper, ShoppingCartCouponsBean.ResultBean item) {
            }
        };
        ticketRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        ticketRecycler.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(resultBeans);
    }

    public void backgroundAlpha(float bgAplha) {
        // Changes the alpha of the whole host activity window, so it requires the fragment to be
        // attached; FLAG_DIM_BEHIND is added on every call.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAplha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {


            // Defines one swipe action per cart line: a white-text delete item on the right, dp_62
            // wide and as tall as the row, handled by onMenuItemClickListener.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_62);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setText("删除").setTextColor(Color.WHITE)
                    .setWidth(width).setBackgroundColorResource(R.color.orange).setHeight(ViewGroup.LayoutParams
                            .MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        }
    };
}
