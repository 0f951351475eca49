/*
 * Shows the signed-in user's shopping cart grouped by store and lets the user select lines, delete
 * them, claim store coupons and go on to checkout. On resume, if no store list is held yet,
 * initNetwork posts the cart-list and cart-count requests; the list feeds CarAdapter, and each
 * store row builds a nested CarItemAdapter for its lines. Those nested adapters report selection
 * changes back through refreshCount, which updates the shared total, mCheckCount and the pay
 * button, while the check map, shared with every CarItemAdapter, supplies the cart ids sent on
 * checkout. Updates and deletes reload the whole cart through initNetwork, which resets total and
 * mCheckCount before the new data is bound.
 */
package com.bellavan.gskeeper.activity;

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
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.CarItemAdapter;
import com.bellavan.gskeeper.bean.mall.CarBean;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.ShoppingCartCountBean;
import com.bellavan.gskeeper.bean.mall.ShoppingCartCouponsBean;
import com.bellavan.gskeeper.bean.mall.ShoppingCartListShowBeanBeanRe;
import com.bellavan.gskeeper.bean.mall.UpdateShoppingCArtsInfo;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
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

/**
 * 功能描述：购物车
 */

public class MallCarActivity extends MyShopActivity {

    /**
     * Coupon popup built by bottomTicketwindow; each call replaces it, and GetCoupons dismisses
     * whichever one is current when its response arrives.
     */
    PopupWindow ticketPopu;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.no_shop_data_rl)
    RelativeLayout mNoShopDataRl;
    private CarAdapter carAdapter;

    /**
     * Value of total is a running sum: reset to zero by select-all and by each cart-list response,
     * then grown by refreshCount as the line adapters report selections.
     */
    List<CarBean> carBeanList = new ArrayList<>();
    @BindView(R.id.frag_cb)
    CheckBox fragCb;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.pay_linear)
    LinearLayout payLinear;
    @BindView(R.id.total_tv)
    TextView totalTv;
    List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean> mStoreShoppingCartLineDtosBeans;
    Double total = 0.0;
    private int mCheckCount;
    /**
     * Map shared by reference with every CarItemAdapter; its keys become the comma-joined
     * shoppingCartIds sent to ConfirmOrderActivity, so it is cleared, not replaced, on select-all.
     */
    private Map<String, String> check;

    boolean isFirst = true;


    @Override
    protected void initData() {
        super.initData();
        initToolbar(true, false, true).setTitles("购物车").setMoreTitleColors(R.color.f_c_2_a);
        check = new HashMap<>();
        payTv.setOnClickListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        carAdapter = new CarAdapter(R.layout.item_car);
        recycler.setAdapter(carAdapter);
        // With total at 0.0 this shows "¥ 0.0", because Double's string form is used here with no
        // formatting.
        totalTv.setText("¥ " + total);
        fragCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Select-all restarts the sums from zero and rebinds every store row, so each row
                // applies the new flag to all its lines through getCheck.
                total = 0.0;
                mCheckCount = 0;
                check.clear();
                carAdapter.setChecBox(b);
                carAdapter.notifyDataSetChanged();
                // When everything is deselected the total label is set straight to "¥ 0.00" rather
                // than waiting for the line adapters.
                if (!b) {
                    totalTv.setText("¥ 0.00");
                }
            }
        });
    }


    /**
     * Prefixes the image host to a relative picture path and falls back to the mall logo
     * placeholder.
     */
    public void setImageview(String memberPicture, ImageView imageView) {
        imageLoaderPresenter.displayImage(getBaseContext(), "http://img.shop-api.example/" + memberPicture, imageView, R.mipmap.mail_home_logo);
    }

    //购物车信息
    private void initNetwork() {
        // Two independent requests follow; the loading indicator is shown once and hidden by
        // whichever callback runs.
        showLoading();
        OkHttpUtils.post().addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token()).addHeader("Cookie", "g_i=YOUR_COOKIE_VALUE").url("https://gateway.shop-api.example/trade/shoppingcart/shoppingCartList")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // Responses can arrive after the screen is closed; returning here keeps
                        // the callback from touching views of a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        // Counters are reset because the fresh list is rebound below and the line
                        // adapters rebuild the selection from zero.
                        mCheckCount = 0;
                        total = 0.0;
                        ShoppingCartListShowBeanBeanRe shoppingCartListShowBeanBeanRe = new Gson().fromJson(response, ShoppingCartListShowBeanBeanRe.class);
                        if (shoppingCartListShowBeanBeanRe.getCode() == 200) {
                            mStoreShoppingCartLineDtosBeans = shoppingCartListShowBeanBeanRe.getResult().getShoppingCartDto().getStoreShoppingCartLineDtos();
                            // An empty store list shows the empty-cart view; any code other than
                            // 200 or 500 leaves the screen unchanged.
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
        OkHttpUtils.post().addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token()).addHeader("Cookie", "g_i=YOUR_COOKIE_VALUE").url("https://gateway.shop-api.example/trade/shoppingcart/shoppingcartCount")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed()) {
                            return;
                        }
                        ShoppingCartCountBean shoppingCartCountBean = new Gson().fromJson(response, ShoppingCartCountBean.class);
                        if (shoppingCartCountBean.getCode() == 200) {
                            // The count is appended to the title only when non-zero, e.g. a result
                            // of 3 gives "购物车(3)" and 0 gives the plain title.
                            initToolbar(true, false, true).setTitles(shoppingCartCountBean.getResult() != 0 ? "购物车" + "(" + shoppingCartCountBean.getResult() + ")" : "购物车").setMoreTitleColors(R.color.f_c_2_a);
                        }
                    }
                });
    }


    //优惠券列表
    private void ShoppingCartCoupons(final View view, String storeId) {
        // The clicked view is kept only as the anchor for the popup that opens on a 200 response.
        showLoading();
        OkHttpUtils.post().url("https://gateway.shop-api.example/trade/shoppingcart/getShoppingCartCouponList").addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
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
                        if (isDestroyed()) {
                            return;
                        }
                        ShoppingCartCouponsBean shoppingCartCouponsBean = new Gson().fromJson(response, ShoppingCartCouponsBean.class);
                        if (shoppingCartCouponsBean.getCode() == 200) {
                            bottomTicketwindow(view, shoppingCartCouponsBean.getResult());
                        }
                    }
                });
    }

    //领取优惠券
    private void GetCoupons(String storeId, String uniqueId) {
        showLoading();
        OkHttpUtils.post().url("https://gateway.shop-api.example/trade/front/coupon/getcoupon").addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("storeId", storeId)
                .addParams("uniqueId", uniqueId)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        // The popup closes whatever the code; 500 shows the server's message, 200
                        // a success tip, and other codes show nothing.
                        ticketPopu.dismiss();
                        if (delAdressBean.getCode() == 500) {
                            showTipMsg(delAdressBean.getMessage());
                        } else if (delAdressBean.getCode() == 200) {
                            showTipMsg("领取成功");
                        }

                    }
                });
    }

    // 编辑购物车
    public void upDateShoppingCart(ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean shoppingCartLineDtosBeans,
                                   String memberId, String id, String quantity, String storeId, String skuId, String createTime) {
        // The string arguments are parsed into numbers, memberId as a Double and the rest as
        // Integers, so a non-numeric value throws NumberFormatException before any request is
        // made.
        showLoading();
        UpdateShoppingCArtsInfo updateShoppingCArtsInfo = new UpdateShoppingCArtsInfo();
        updateShoppingCArtsInfo.setMemberId(Double.valueOf(memberId));
        updateShoppingCArtsInfo.setId(Integer.valueOf(id));
        updateShoppingCArtsInfo.setQuantity(Integer.valueOf(quantity));
        updateShoppingCArtsInfo.setStoreId(Integer.valueOf(storeId));
        updateShoppingCArtsInfo.setSkuId(Integer.valueOf(skuId));
        updateShoppingCArtsInfo.setCreateTime(createTime);
        String json = new Gson().toJson(updateShoppingCArtsInfo);
        OkHttpUtils
                .postString()
                .url("https://gateway.shop-api.example/trade/shoppingcart/updateShoppingcart")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_COOKIE_VALUE")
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
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        // A successful edit reloads the whole cart rather than patching the row,
                        // which also resets the total and selection count.
                        if (delAdressBean.getCode() == 200) {
                            initNetwork();
                        } else {
                            showTipMsg(delAdressBean.getMessage());
                        }
                    }
                });
    }

    //删除购物车
    private void delShoppingCart(String skuId, List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> shoppingCartDto, int position) {
        showLoading();
        // The server deletes by skuId alone; on success the cart is reloaded from the server.
        OkHttpUtils.post()
                .url("https://gateway.shop-api.example/trade/shoppingcart/delShoppingcart")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("skuId", skuId)
                .addHeader("Cookie", "g_i=YOUR_COOKIE_VALUE")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed()) {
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

    /**
     * Timestamp compared against the current time in the store checkbox listener; starts at 0 and
     * is moved only in that listener's else branch.
     */
    private long last = 0;

    /**
     * Outer adapter, one row per store; binding is done in onBindViewHolder rather than convert so
     * each row can build its nested line list.
     */
    public class CarAdapter extends BaseQuickAdapter<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean, BaseViewHolder> {
        /**
         * Holds the list last passed to setNewData so onBindViewHolder can index it by position.
         */
        List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean> dataBaen;

        public CarAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void setNewData(@Nullable List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean> data) {
            dataBaen = data;
            super.setNewData(data);
        }

        /**
         * Select-all state applied to every store row on its next bind.
         */
        boolean flag;

        public void setChecBox(boolean bool) {
            flag = bool;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean item) {
            //最外层
        }
        /**
         * Shared by all rows: "1" means the store checkbox is being set from a line adapter
         * callback, "2" means a bind or a user touch, and the store checkbox listener ignores
         * changes while it is "1".
         */
        String flags = "";

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {

            TextView titileTv = holder.itemView.findViewById(R.id.titile_tv);
            titileTv.setText(dataBaen.get(position).getStoreInfoVo().getName());

            //领取优惠卷

            TextView coupon_action = holder.itemView.findViewById(R.id.coupon_action);
            // The claim-coupon button appears only when the store reports 1 for
            // getCanRecieveCoupon.
            if (dataBaen.get(position).getCanRecieveCoupon() == 1) {
                coupon_action.setVisibility(View.VISIBLE);
            } else {
                coupon_action.setVisibility(View.GONE);
            }
            coupon_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store id is read from the store's first line, so the store must have at
                    // least one line or get(0) throws.
                    ShoppingCartCoupons(v, dataBaen.get(position).getShoppingCartLineDtos()
                            .get(0).getStoreId());
                }
            });

            SwipeRecyclerView itemRecycler = holder.itemView.findViewById(R.id.item_recycler);
            itemRecycler.setHasFixedSize(true);
            // A recycled row keeps its adapter, so the swipe menu and listener are attached only
            // on the first bind of this view, and the listener is kept in the view's tag for later
            // binds.
            if (itemRecycler.getOriginAdapter() == null) {
                itemRecycler.setSwipeMenuCreator(swipeMenuCreator);
                onMenuItemClickListener menuListener = new onMenuItemClickListener(dataBaen.get(position).getShoppingCartLineDtos());
                itemRecycler.setOnItemMenuClickListener(menuListener);
                itemRecycler.setTag(menuListener);
            }
            ((onMenuItemClickListener) itemRecycler.getTag()).shoppingCartDto = dataBaen.get(position).getShoppingCartLineDtos();
            itemRecycler.setLayoutManager(new LinearLayoutManager(MallCarActivity.this, LinearLayoutManager.VERTICAL, false));
            isFirst = false;
            CheckBox titleCb = holder.itemView.findViewById(R.id.title_cb);
            // A fresh line adapter is built on every bind, sharing the check map and reporting
            // back through refreshCount.
            CarItemAdapter carItemAdapter = new CarItemAdapter(MallCarActivity.this, R.layout.item_car_item, new CarItemAdapter.OnClickListner() {
                @Override
                public void refreshCount(double money, int nums, boolean ischeck) {
                    // Setting flags to "1" before setChecked below makes the store checkbox
                    // listener return early, so a line-level change does not push a check or
                    // uncheck back down to every line.
                    flags = "1";
                    total = total + money;
                    // Rounded to two places for display, e.g. a total of 12.345 gives
                    // Math.round(1234.5) = 1235, shown as "¥ 12.35".
                    totalTv.setText("¥ " + Math.round(total * 100) / 100.0);
                    titleCb.setChecked(ischeck);
                    mCheckCount += nums;
                    setCheckCountView(mCheckCount);

                }

            }, check);
            itemRecycler.setAdapter(carItemAdapter);
            carItemAdapter.setNewData(dataBaen.get(position).getShoppingCartLineDtos());
            carItemAdapter.notifyDataSetChanged();

            // The select-all flag decides both this store's checkbox and, through getCheck(1) or
            // getCheck(0), the state of every line in the store.
            flags = "2";
            if (flag) {
                titleCb.setChecked(true);
                carItemAdapter.getCheck(1);
                carItemAdapter.notifyDataSetChanged();
            } else {
                titleCb.setChecked(false);
                carItemAdapter.getCheck(0);
                carItemAdapter.notifyDataSetChanged();
            }
            // A real touch sets flags back to "2" so the change that follows is handled; returning
            // false leaves the touch to the checkbox itself.
            titleCb.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    flags = "2";
                    return false;
                }
            });
            titleCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if ("1".equals(flags)) {
                        return;
                    }
                    final long Last = System.currentTimeMillis();
                    // The lines are updated only when the current time is past last; otherwise
                    // last is moved 1000 ms beyond now.
                    if (Last - last > 0) {
                        try {
                            if (b) {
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
                        last =Last + 1000;
                    }


                }
            });

        }
    }

    /**
     * Gives every line one full-height orange "删除" item on the right, whose click goes to
     * onMenuItemClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu vLeftMenu, SwipeMenu vRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_62);
            SwipeMenuItem rightIn = new SwipeMenuItem(getBaseContext());
            rightIn.setWidth(width).setTextColor(Color.WHITE).setText("删除").setBackgroundColorResource(R.color.orange)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            vRightMenu.addMenuItem(rightIn);
        }
    };

    //结算按钮上的选中数量
    private void setCheckCountView(int mCheckCount) {
        // Shows "结算" with no selection and the count otherwise, e.g. 3 selected lines give
        // "结算(3)".
        if (mCheckCount == 0) {
            payTv.setText("结算");
        } else {
            payTv.setText("结算(" + mCheckCount + ")");
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.pay_tv:
                // Checkout needs at least one selected line, judged by mCheckCount rather than by
                // the size of the check map.
                if (mCheckCount == 0) {
                    showTipMsg("请选择需要结算的商品");
                    return;
                }
                String id = "";
                ArrayList<String> key = new ArrayList<>(check.keySet());
                // Each key is put in front of the string built so far, so keys a then b give
                // "b,a,", ending in a comma; the order comes from HashMap iteration.
                for (String s : key) {
                    id = s + "," + id;
                }
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("shoppingCartIds", id);
                startActivity(intent);

                break;

        }
    }

    @Override
    public void onBackClick(View v) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mall_car;
    }

    /**
     * Turns a swipe-menu click into a delete; its line list is replaced on each bind of the store
     * row that owns it.
     */
    public class onMenuItemClickListener implements OnItemMenuClickListener {
        List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> shoppingCartDto;

        public onMenuItemClickListener(List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> shoppingCartDto) {
            this.shoppingCartDto = shoppingCartDto;
        }

        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
            // The adapter position indexes the current store's line list to find the skuId to
            // delete.
            delShoppingCart(shoppingCartDto.get(adapterPosition).getSkuId(), shoppingCartDto, adapterPosition);
        }

    }


    PopupWindow guigePopu;
    PopupWindow productPopu;

    //领取优惠卷
    void bottomTicketwindow(View view, List<ShoppingCartCouponsBean.ResultBean> resultBeans) {
        // Each call inflates a new popup, stores it in ticketPopu, dims the screen to half alpha
        // and restores full alpha when it is dismissed.
        final LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_ticket, null);
        ticketPopu = new PopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ticketPopu.setFocusable(true);
        // 设置允许在外点击消失
        ticketPopu.setBackgroundDrawable(new BitmapDrawable());
        ticketPopu.setAnimationStyle(R.style.Popupwindow);
        int[] positions = new int[2];
        // The anchor's on-screen position gives the vertical offset passed to showAtLocation along
        // with bottom-left gravity.
        view.getLocationOnScreen(positions);
        ticketPopu.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -positions[1]);
        backgroundAlpha(0.5f);
        ticketPopu.setOnDismissListener(new poponDismissListener());

        RecyclerView ticketRecycler = linearLayout.findViewById(R.id.ticket_recycler);


        BaseQuickAdapter<ShoppingCartCouponsBean.ResultBean, BaseViewHolder> ticketAdapter = new BaseQuickAdapter<ShoppingCartCouponsBean.ResultBean, BaseViewHolder>(R.layout.item_ticket_popu) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingCartCouponsBean.ResultBean item) {

            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                // Rows read the coupon list passed to this method by position; convert is left
                // empty because binding is done here.
                final ShoppingCartCouponsBean.ResultBean resultBean = resultBeans.get(position);
                TextView titleTv = holder.itemView.findViewById(R.id.titile_tv);
                titleTv.setText(resultBean.getName());
                TextView timeTv = holder.itemView.findViewById(R.id.time_tv);
                timeTv.setText("有效期: " + resultBean.getStartDate() + "-" + resultBean.getEndDate());

                TextView action = holder.itemView.findViewById(R.id.action);
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Claiming sends the coupon's store id and unique id; the response closes
                        // this popup.
                        GetCoupons(resultBean.getStoreId(), resultBean.getUniqueId());
                    }
                });

            }
        };
        ticketRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        ticketRecycler.setAdapter(ticketAdapter);
        ticketAdapter.setNewData(resultBeans);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the alpha of the whole window, 0.5 while the coupon popup is open and 1 once it is
     * dismissed, and sets the dim-behind flag.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here and registered with the app-wide activity manager; onDestroy
        // releases the binding.
        unbinder = ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is fetched only while no store list is held or the last one was empty; edits
        // and deletes refresh it themselves through initNetwork.
        if (mStoreShoppingCartLineDtosBeans == null || mStoreShoppingCartLineDtosBeans.size() == 0) {
            initNetwork();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


}
