/*
 * Drives the mall's order-confirmation screen. It loads an order preview, lets the user change the
 * shipping address, and then runs a three-request payment chain that ends in a WeChat pay request.
 * initData picks one of two preview endpoints, depending on whether the launching intent carries
 * cart ids or a single item. Both preview responses fill the item list, the total price, the
 * address text, resultBean's id and mMemberId. Tapping pay opens a popup whose confirm button
 * calls CreatOrder; its order code feeds topay(String), whose redirect path and subordinate value
 * feed topay(String, String).
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.ConfirmOrderItemAdapter;
import com.bellavan.gskeeper.bean.ShoppingCartIdbean;
import com.bellavan.gskeeper.bean.mall.CreateOrderBean;
import com.bellavan.gskeeper.bean.mall.CreateOrderInfo;
import com.bellavan.gskeeper.bean.mall.MallConfirmOrderInfo;
import com.bellavan.gskeeper.bean.mall.MemAdreeListBean;
import com.bellavan.gskeeper.bean.mall.OrderConfirmBean;
import com.bellavan.gskeeper.bean.mall.ToPayBean;
import com.bellavan.gskeeper.bean.mall.WeiXinBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订单确认
 */
public class ConfirmOrderActivity extends MyShopActivity {

    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.addr_linear)
    LinearLayout addrLinear;
    @BindView(R.id.moren_tv)
    TextView morenTv;
    @BindView(R.id.adress_details)
    TextView mAdressDetails;


    @BindView(R.id.list)
    ListView recycler;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.bottom_linear)
    LinearLayout bottomLinear;
    /**
     * Filled by setBeanS from either preview response. It is built with this activity as its
     * second argument.
     */
    ConfirmOrderItemAdapter confirmOrderItemAdapter;
    @BindView(R.id.pay_tv)
    TextView payTv;
    private PopupWindow popupWindow;
    /**
     * The two check boxes and popupWindow exist only after showWindow has run. confirm_tv lives
     * inside that popup, so its clicks always come after they are set.
     */
    private CheckBox wxCb, zfbCb;
    /**
     * Holds the chosen shipping address, but only its id is read when creating the order.
     * onActivityResult replaces the whole object, while the preview responses only set its id.
     */
    private MemAdreeListBean.ResultBean resultBean;
    /**
     * Member id sent with the order. It comes from the preview's default member address, else from
     * its shipping address, and is overwritten when the user picks an address.
     */
    private String mMemberId;
    /**
     * Last preview response. CreatOrder reads its store groups to build the order lines, and sends
     * no lines if this is still null.
     */
    private OrderConfirmBean orderConfirmBean;
    /**
     * Comma-separated cart ids kept as received from the intent. They are split apart only when
     * the request body is built.
     */
    String mShoppingCartIds;
    /**
     * When true, CreatOrder posts to the coupon endpoint instead of createOrder; the body is the
     * same in both cases.
     */
    private boolean isUserYh = false;//是否使用优惠券

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    /**
     * Handles clicks from every view that was given this activity as its listener: the address
     * row, the pay button and the confirm button inside the pay popup.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.addr_linear:
                Intent intent = new Intent(this, SelectAddrActivity.class);
                // 108 is also the result code that onActivityResult requires before it reads the
                // picked address.
                startActivityForResult(intent, 108);
                break;
            case R.id.pay_tv:
                // The address text doubles as the "address chosen" flag. While it still reads the
                // prompt, the popup is not opened.
                if ("请选择收货地址".equals(mAdressDetails.getText().toString().trim())) {
                    showTipMsg("请选择收货地址");
                    return;
                }
                showWindow(payTv);
                break;
            case R.id.confirm_tv:
                if ("请选择收货地址".equals(mAdressDetails.getText().toString().trim())) {
                    showTipMsg("请选择收货地址");
                    return;
                }

                // The check-box listeners keep at most one box ticked, but both may be clear, and
                // that case stops here with a toast.
                if (!wxCb.isChecked() && !zfbCb.isChecked()) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }

                // This option only shows a notice. No order is created and the popup stays open.
                if (zfbCb.isChecked()) {
                    showTipMsg("敬请期待");
                }
                // CreatOrder only starts an asynchronous request, so the popup closes without
                // waiting for it. Dismissing fires poponDismissListener, which restores full
                // window alpha.
                if (wxCb.isChecked()) {
                    CreatOrder();
                    popupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 108. A cancelled pick or any other
        // result leaves the current address untouched.
        if (requestCode == 108 && resultCode == 108) {
            if (data != null) {
                String mData = data.getStringExtra("AddressDetail");
                // The picker returns the address as a JSON string. Parsing replaces resultBean
                // entirely, so the id CreatOrder sends now comes from this pick rather than from
                // the preview.
                resultBean = new Gson().fromJson(mData, MemAdreeListBean.ResultBean.class);
                // Parts are joined with no separator and empty ones are skipped. For example,
                // province A, city B, empty district and town, and address C give ABC.
                String adress = "";
                if (!TextUtils.isEmpty(resultBean.getProvince())) {
                    adress += resultBean.getProvince();
                }
                if (!TextUtils.isEmpty(resultBean.getCity())) {
                    adress += resultBean.getCity();
                }
                if (!TextUtils.isEmpty(resultBean.getDistrict())) {
                    adress += resultBean.getDistrict();
                }
                if (!TextUtils.isEmpty(resultBean.getTown())) {
                    adress += resultBean.getTown();
                }
                if (!TextUtils.isEmpty(resultBean.getAddress())) {
                    adress += resultBean.getAddress();
                }

                // The member id follows the picked address, replacing the one taken from the
                // preview.
                mMemberId = resultBean.getMemberId();
                mAdressDetails.setText(adress);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views of the layout from getLayoutId.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * Chooses the preview flow. A shoppingCartIds extra means checkout from the cart; otherwise
     * the single-item extras drive a buy-now preview.
     */
    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("shoppingCartIds") != null) {
                mShoppingCartIds = intent.getStringExtra("shoppingCartIds");
                initSettlementNetWord(mShoppingCartIds);
            } else {
                String itemId = intent.getStringExtra("itemId");
                String storeId = intent.getStringExtra("storeId");
                String quantity = intent.getStringExtra("quantity");
                String skuIdArray = intent.getStringExtra("skuIdArray");
                // The quantity extra lands in setOrder's stock parameter.
                setOrder(itemId, storeId, quantity, skuIdArray);
            }
        }

        // Both preview callbacks call resultBean.setId, so this object must exist before a
        // response is handled. It is created right after the request is started.
        resultBean = new MemAdreeListBean.ResultBean();

        initToolbar(true, true, false).setTitles("确认订单");
        confirmOrderItemAdapter = new ConfirmOrderItemAdapter(getBaseContext(), this);
        recycler.setAdapter(confirmOrderItemAdapter);

        // Clicks from both views are delivered to widgetClick.
        addrLinear.setOnClickListener(this);
        payTv.setOnClickListener(this);
    }

    /**
     * Posts a single-item buy-now preview and fills the screen from the reply. Each value goes
     * through Integer.valueOf, so a null or non-numeric extra throws NumberFormatException before
     * any request is sent.
     */
    private void setOrder(String itemId, String storeId, String stock, String skuId) {
        showLoading();

        MallConfirmOrderInfo mallConfirmOrderInfo = new MallConfirmOrderInfo();
        mallConfirmOrderInfo.setItemId(Integer.valueOf(itemId));
        mallConfirmOrderInfo.setStoreId(Integer.valueOf(storeId));
        mallConfirmOrderInfo.setQuantity(Integer.valueOf(stock));
        // The sku id is sent twice, once as a number and once as the raw string.
        mallConfirmOrderInfo.setSkuId(Integer.valueOf(skuId));
        mallConfirmOrderInfo.setSkuIdInfo(skuId);
        // Buy type N is the same value CreatOrder puts on each order line.
        mallConfirmOrderInfo.setBuyType("N");
        String str = new Gson().toJson(mallConfirmOrderInfo);
        OkHttpUtils.postString()
                .url("https://gateway.shop.example/trade/transaction/buyNow/pdp/orderconfirm")
                .content(str)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        showTipMsg("获取订单信息失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideLoading();
                        String adress = "";
                        Log.e("------------>", "" + s);
                        orderConfirmBean = new Gson().fromJson(s, OrderConfirmBean.class);
                        // Only code 200 updates the screen. Any other code leaves the list, price
                        // and address as they were, with no message shown.
                        if (orderConfirmBean.getCode() == 200) {
                            confirmOrderItemAdapter.setBeanS(orderConfirmBean.getResult().getStoreShoppingCartLineDtos());
                            // This flow shows getCurrentPayAllScoreAmount, while the cart flow
                            // shows getCurrentPayAmount.
                            priceTv.setText("¥ " + orderConfirmBean.getResult().getCurrentPayAllScoreAmount());
                            // With no shipping address in the reply, adress stays empty and the
                            // address text is cleared, while the id and mMemberId keep their old
                            // values.
                            if (orderConfirmBean.getResult().getShippingAddressVo() != null && orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress() != null) {
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getProvince())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getProvince();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getCity())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getCity();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getDistrict())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getDistrict();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getTown())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getTown();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getAddress())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getAddress();
                                }

                                resultBean.setId(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getId());

                                // The default member address wins for the member id; the shipping
                                // address is the fallback.
                                if (orderConfirmBean.getResult().getShippingAddressVo().getDefaultMemberAddress() != null){
                                    mMemberId = orderConfirmBean.getResult().getShippingAddressVo().getDefaultMemberAddress().getMemberId();
                                }else if(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress() != null){
                                    mMemberId = orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getMemberId();
                                }

                            }
                            mAdressDetails.setText(adress);
                        }
                    }
                });
    }

    /**
     * Prefixes a relative image path with the image host and hands the URL to imageLoaderPresenter
     * together with the R.mipmap.mail_home_logo resource.
     */
    public void setImageView(String imagePath, ImageView imageView) {
        String url = "http://img.shop.example/" + imagePath;
        imageLoaderPresenter.displayImage(this, url, imageView, R.mipmap.mail_home_logo);
    }

    /**
     * Posts the cart ids for a checkout preview and fills the screen the same way setOrder does,
     * except for which price field is shown.
     */
    private void initSettlementNetWord(String shoppingCartIds) {

        showLoading();
        ShoppingCartIdbean shoppingCartIdbean = new ShoppingCartIdbean();
        List<String> shoppingCartIdBeanList = new ArrayList<>();
        // For example, 12,15 becomes the list [12, 15]. The ids stay strings and are not trimmed.
        String[] result = shoppingCartIds.split(",");
        for (int x = 0; x < result.length; x++) {
            shoppingCartIdBeanList.add(result[x]);
        }
        shoppingCartIdbean.setShoppingCartIds(shoppingCartIdBeanList);
        String str = new Gson().toJson(shoppingCartIdbean);
        OkHttpUtils.postString()
                .url("https://gateway.shop.example/trade/transaction/buyNow/shoppingcart/orderconfirm")
                .content(str)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        showTipMsg("获取订单信息失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideLoading();
                        orderConfirmBean = new Gson().fromJson(s, OrderConfirmBean.class);
                        if (orderConfirmBean.getCode() == 200) {
                            confirmOrderItemAdapter.setBeanS(orderConfirmBean.getResult().getStoreShoppingCartLineDtos());
                            // The cart flow shows getCurrentPayAmount as the total.
                            priceTv.setText("¥ " + orderConfirmBean.getResult().getCurrentPayAmount());
                            String adress = "";
                            if (orderConfirmBean.getResult().getShippingAddressVo() != null && orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress() != null) {
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getProvince())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getProvince();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getCity())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getCity();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getDistrict())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getDistrict();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getTown())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getTown();
                                }
                                if (!TextUtils.isEmpty(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getAddress())) {
                                    adress += orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getAddress();
                                }

                                resultBean.setId(orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getId());

                                // The else branch needs no null check because the enclosing if
                                // already proved the shipping address is present.
                                if (orderConfirmBean.getResult().getShippingAddressVo().getDefaultMemberAddress() != null) {
                                    mMemberId = orderConfirmBean.getResult().getShippingAddressVo().getDefaultMemberAddress().getMemberId();
                                } else {
                                    mMemberId = orderConfirmBean.getResult().getShippingAddressVo().getShippingAddress().getMemberId();
                                }
                            }
                            mAdressDetails.setText(adress);
                        }
                    }
                });
    }

    /**
     * 创建订单
     */
    private void CreatOrder() {
        // Guards against a missing address object, since the id read next goes into the order as
        // its shipping address.
        if (resultBean == null) {
            showTipMsg("地址ID获取失败，请重新选择地址");
            hideLoading();
            return;
        }
        Log.d("TTTTTT", "SBBBBBBBBB  =" + "mMemberId = " + mMemberId);
        CreateOrderInfo createOrderInfo = new CreateOrderInfo();
        createOrderInfo.setShppingAddressId(Integer.valueOf(resultBean.getId()));
        // Payment type 4 matches the paymentType 4 that topay sends for the created order.
        createOrderInfo.setPaymentType(4);

        createOrderInfo.setMemberId(mMemberId);
        createOrderInfo.setType(2);

        List<CreateOrderInfo.OrderLinesBean> orderLinesBeanList = new ArrayList<>();

        // Order lines are flattened from every store group, so two stores holding two lines and
        // one line give three order lines. Without a loaded preview the list stays empty but is
        // still sent.
        if (orderConfirmBean != null && orderConfirmBean.getResult() != null && orderConfirmBean.getResult().getStoreShoppingCartLineDtos() != null) {
            Iterator<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean> storeShoppingCartLineDtosBeanIterator = orderConfirmBean.getResult().getStoreShoppingCartLineDtos().iterator();
            while (storeShoppingCartLineDtosBeanIterator.hasNext()) {
                Iterator<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> shoppingCartLineDtosBeanIterator = storeShoppingCartLineDtosBeanIterator.next().getShoppingCartLineDtos().iterator();
                while (shoppingCartLineDtosBeanIterator.hasNext()) {
                    OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean bean = shoppingCartLineDtosBeanIterator.next();

                    CreateOrderInfo.OrderLinesBean orderLine = new CreateOrderInfo.OrderLinesBean();
                    orderLine.setBuyType("N");
                    orderLine.setQuantity(bean.getQuantity());
                    orderLine.setSkuId(Integer.valueOf(bean.getSkuId()));
                    orderLine.setStoreId(Integer.valueOf(bean.getStoreId()));

                    orderLinesBeanList.add(orderLine);
                    // Setting the status after adding still reaches the request, because the list
                    // holds this same object and is serialized only afterwards.
                    orderLine.setStoreStatus(1);
                }
            }
        }
        createOrderInfo.setOrderLines(orderLinesBeanList);
        String str = new Gson().toJson(createOrderInfo);
        PostStringBuilder post = null;
        // Only the URL differs between the two branches. The body and headers are added below to
        // whichever builder was chosen.
        if (isUserYh) {
            post = OkHttpUtils.postString()
                    .url("https://gateway.shop.example/trade/transaction/useCoupon");
        } else {
            post = OkHttpUtils.postString()
                    .url("https://gateway.shop.example/trade/transaction/createOrder");
        }

        post.content(str)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addHeader("Cookie", "g_i=YOUR_COOKIE_ID")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        showTipMsg("创建订单失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.d("TTTTTT", "SBBBBBBBBB  =" + "response = " + s);
                        hideLoading();
                        CreateOrderBean createOrderBean;
                        createOrderBean = new Gson().fromJson(s, CreateOrderBean.class);
                        // A 200 reply carries the order code, which is passed as scmCode to the
                        // first payment step. Any other code shows a generic failure.
                        if (createOrderBean.getCode() == 200) {
                            topay(createOrderBean.getResult().getScmCode());
                        } else {
                            Log.d("TTTTTT", "SBBBBBBBBB  = createOrderBean.getCode() = " + createOrderBean.getCode());
                            showTipMsg("创建订单失败");
                        }

                    }
                });
    }

    /**
     * First payment step: a form post of the order code with fixed paymentType, deviceType and
     * orderTab values. A 200 reply yields the redirect path and subordinate value for the second
     * overload; otherwise the server's message is shown.
     */
    private void topay(String ordercode) {
        showLoading();
        OkHttpUtils.post()
                .url("https://gateway.shop.example/trade/payment/toPay")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", ordercode)
                .addParams("paymentType", "4")
                .addParams("deviceType", "4")
                .addParams("orderTab", "1")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("TTTTTT", "response onError");
                        hideLoading();
                        showTipMsg("支付失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideLoading();
                        Log.d("TTTTTT", "response" + s);
                        ToPayBean topayBean;
                        topayBean = new Gson().fromJson(s, ToPayBean.class);

                        if (topayBean.getCode() == 200) {
                            // Both values come from the reply and go straight into the second
                            // step's URL and body.
                            topay(topayBean.getResult().getRedirectUrl(), topayBean.getResult().getSubOrdinate());
                        } else {
                            Log.d("TTTTTT", "topay 1");
                            showTipMsg(topayBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Second payment step, sent through xUtils rather than OkHttpUtils. It posts the subordinate
     * value to the redirect path and turns the reply into a WeChat pay request.
     */
    private void topay(String redirectUrl, String subordinate) {

        // redirectUrl is appended as-is, so it must begin with its own slash; for example,
        // /pay/abc gives .../trade/pay/abc.
        String URL = "https://gateway.shop.example/trade" + redirectUrl;
        Log.d("TTTTTT", "URL = " + URL);
        RequestParams params = new RequestParams(URL);
        params.addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token());
        params.addBodyParameter("subOrdinate", subordinate);
        params.addBodyParameter("deviceType", "4");
        params.addBodyParameter("orderTab", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("TTTTTT", "111response" + s);
                WeiXinBean weiXinBean;
                weiXinBean = new Gson().fromJson(s, WeiXinBean.class);
                if (weiXinBean.getCode() == 200) {
                    WeiXinBean.ResultBean resultBean = weiXinBean.getResult();
                    Log.d("TTTTTT", "AppId=" + resultBean.getAppId());
                    IWXAPI wxAPI;
                    // A new API object is created for each payment and registered with the app id
                    // from the reply before sendReq is called.
                    wxAPI = WXAPIFactory.createWXAPI(getBaseContext(), null);
                    wxAPI.registerApp(resultBean.getAppId());
                    // Each field set here comes from the reply. Nonce, timestamp, package and
                    // signature sit in the nested wechatAppPayCommand.
                    PayReq req = new PayReq();
                    req.appId = resultBean.getAppId();
                    req.partnerId = resultBean.getPartnerId();
                    req.prepayId = resultBean.getPrePayId();
                    req.nonceStr = resultBean.getWechatAppPayCommand().getNonceStr();
                    req.timeStamp = resultBean.getWechatAppPayCommand().getTimeStamp();
                    req.packageValue = resultBean.getWechatAppPayCommand().getPackAge();
                    req.sign = resultBean.getWechatAppPayCommand().getPaySign();
                    Log.d("TTTTTT", "req=" + req.toString());

                    // sendReq only hands the request to WeChat; nothing in this class receives the
                    // payment result.
                    wxAPI.sendReq(req);
                } else {
                    Log.d("TTTTTT", "topay 2");
                    showTipMsg(weiXinBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.d("TTTTTT", "Throwable " + throwable.toString());
                showTipMsg("支付失败");
            }

            // Cancel and finish need no action, because success and error already handle the
            // reply.
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Builds a fresh pay popup on each call, replacing the previous popupWindow and check boxes,
     * so earlier ticks are not kept.
     */
    void showWindow(View v) {

        int H = getWindowManager().getDefaultDisplay().getHeight();
        int W = getWindowManager().getDefaultDisplay().getWidth();

        LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.popu_pay, null);
        // Sizes use integer math. A 1080x1920 display gives 1080 / 9 * 8 = 960 wide and 1920 / 3 =
        // 640 high; because the division happens first, a width of 1000 gives 888.
        popupWindow = new PopupWindow(contentView, W / 9 * 8, H / 3);
        popupWindow.setFocusable(true);
        // With focus on, a background drawable lets outside touches and the back key dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.Popupwindow);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Dims the activity while the popup is open; the dismiss listener set next undoes it.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new poponDismissListener());
        wxCb = (CheckBox) contentView.findViewById(R.id.wx_cb);
        zfbCb = (CheckBox) contentView.findViewById(R.id.zfb_cb);
        // The two listeners make the boxes exclusive. Ticking one clears the other, while
        // unticking clears nothing.
        wxCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfbCb.setChecked(false);
                }
            }
        });
        zfbCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wxCb.setChecked(false);
                }
            }
        });
        TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm_tv);
        // Routes the confirm button to widgetClick's confirm_tv case.
        confirmTv.setOnClickListener(this);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while the popup shows and 1 after it is
     * dismissed. The dim-behind flag is added on every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0

        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Restores full opacity whenever the popup closes, whether by confirm, an outside touch or the
     * back key.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
