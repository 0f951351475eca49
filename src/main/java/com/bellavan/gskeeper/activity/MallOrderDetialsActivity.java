/*
 * Shows one shop order's details and lets the user act on it according to its status. initData
 * reads the "id" and "tid" extras and posts the id to the order-detail endpoint. A successful
 * response fills in the address, order number, time, payment type and item list, and
 * WebviewUtil.getOrderType then decides which of the four bottom buttons stay visible and what
 * they say. Each button gets an onButtonClick that keeps the label it had at that moment, and
 * clicks are routed by view ID and label to cancel, delete, confirm-receipt, or a two-step payment
 * that ends by handing a PayReq to the WeChat SDK. resultBean is shared state that only a
 * successful detail response sets, and every button action reads the order codes from it.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.OrderDetailsAdapter;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.OrderDetailsBean;
import com.bellavan.gskeeper.bean.mall.ToPayBean;
import com.bellavan.gskeeper.bean.mall.WeiXinBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.WebviewUtil;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MallOrderDetialsActivity extends MyShopActivity {
    @BindView(R.id.addr_linear)
    LinearLayout addrLinear;
    @BindView(R.id.wuliu_time_tv)
    TextView wuliuTimeTv;
    @BindView(R.id.wuliu_line)
    View wuliuLine;
    @BindView(R.id.shengyu_time_tv)
    TextView shengyuTimeTv;
    @BindView(R.id.moren_tv)
    TextView morenTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.kefu_tv)
    TextView kefuTv;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.pay_style_tv)
    TextView payStyleTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.yunfree_tv)
    TextView yunfreeTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.btn_4)
    TextView btn4;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.wuliu_tile_tv)
    TextView wuliuTileTv;
    @BindView(R.id.wuliu_linear)
    LinearLayout wuliuLinear;
    OrderDetailsAdapter orderAdapter;
    String orderId;
    /**
     * Stays null until a detail response with code 200 arrives, and every button handler reads
     * order codes from it.
     */
    OrderDetailsBean.ResultBean resultBean;
    /**
     * Compared with "4" in the btn_1 handler to choose between the cancel-after-payment screen and
     * a direct cancel.
     */
    String tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout's views must already exist; each
        // binding is a required lookup that fails on a missing ID.
        ButterKnife.bind(this);
    }

    /**
     * The detail request starts only when an intent is present, but the back and customer-service
     * listeners are registered either way; those two IDs are the cases widgetClick handles.
     */
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("id");
            tid = getIntent().getStringExtra("tid");
            initNetWork(orderId);
        }
        backIv.setOnClickListener(this);
        kefuTv.setOnClickListener(this);
    }

    /**
     * Joins the image host with the relative path in item_shop and loads it into imageview,
     * passing mail_home_logo as the extra drawable argument.
     */
    public void setImageView(String item_shop, ImageView imageview) {
        imageLoaderPresenter.displayImage(getBaseContext(), "http://img.shop.example/" + item_shop, imageview, R.mipmap.mail_home_logo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_order_details;
    }

    /**
     * Back closes this screen; the customer-service text opens WebShopActivity with no extras.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.kefu_tv:
                Intent im1 = new Intent(this, WebShopActivity.class);
                startActivity(im1);
                break;
        }
    }

    /**
     * Posts the order id with the stored access token as the Authorization header, then fills the
     * screen asynchronously from the callback.
     */
    private void initNetWork(String id) {
        OkHttpUtils.post().url("https://api.shop.example/trade/ActOrd/orderDetail")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("id", id).build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback can arrive after the activity is destroyed, so it returns early
                // instead of showing a message.
                if (isDestroyed()) {
                    return;
                }
                showTipMsg("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) {
                    return;
                }
                // Only code 200 updates the screen; any other code leaves it as laid out and shows
                // nothing.
                OrderDetailsBean bean = new Gson().fromJson(response, OrderDetailsBean.class);
                if (bean.getCode() == 200) {
                    resultBean = bean.getResult();
                    String displayOrderStatusTips = resultBean.getDisplayOrderStatusTips();
                    statusTv.setText(displayOrderStatusTips);

                    OrderDetailsBean.ResultBean.OrderVoBean.ShippingAddressBean shippingAddress = resultBean.getOrderVo().getShippingAddress();
                    personTv.setText(shippingAddress.getFirstName());
                    telTv.setText(shippingAddress.getMobile());
                    // The address parts are joined with no separators, so province "A", city "B",
                    // district "C", town "D" and street "E" display as "ABCDE".
                    String address = shippingAddress.getProvince() + shippingAddress.getCity() + shippingAddress.getDistrict() + shippingAddress.getTown() + shippingAddress.getAddress();
                    addrTv.setText(address);
                    nameTv.setText("订单编号  " + resultBean.getOrderVo().getCode());

                    List<OrderDetailsBean.ResultBean.OrderVoBean.OrderLinesBean> orderLines = resultBean.getOrderVo().getOrderLines();
                    // The layout manager and a fresh adapter (mode argument 1) are created on each
                    // successful response, and then the order lines are loaded into it.
                    recycler.setLayoutManager(new LinearLayoutManager(MallOrderDetialsActivity.this));
                    orderAdapter = new OrderDetailsAdapter(R.layout.order_all_item, 1, MallOrderDetialsActivity.this);
                    recycler.setAdapter(orderAdapter);
                    orderAdapter.setNewData(orderLines);
                    noTv.setText(resultBean.getOrderVo().getCode());
                    timeTv.setText(resultBean.getOrderVo().getCreateTime());
                    // Payment type 4 shows the WeChat Pay label; every other value shows the
                    // Alipay label.
                    payStyleTv.setText(resultBean.getOrderVo().getPaymentType() == 4 ? "微信支付" : "支付宝支付");
                    // The combined type overrides the status text set above and hides or relabels
                    // buttons. Cases 1 and 12 to 14 leave the buttons as laid out, and any
                    // unlisted value keeps the server's status tip. For example, case 4 hides btn1
                    // and btn2, labels btn3 "查看物流" and labels btn4 "确认收货".
                    int orderType = WebviewUtil.getOrderType(resultBean.getOrderVo().getFinancialStatus(), resultBean.getOrderVo().getLogisticsStatus());
                    switch (orderType) {
                        case 6:
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            btn4.setText("删除订单");
                            statusTv.setText("已取消");
                            break;
                        case 2:
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            btn4.setText("立即付款");
                            statusTv.setText("待付款");
                            break;
                        case 3:
                            statusTv.setText("待发货");
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            btn4.setVisibility(View.GONE);
                            break;
                        case 4:
                            statusTv.setText("待收货");
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setText("查看物流");
                            btn4.setText("确认收货");
                            break;
                        case 5:
                            statusTv.setText("交易完成");
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setText("查看物流");
                            btn4.setText("删除订单");
                            break;
                        case 1:
                            break;
                        case 12:
                        case 13:
                        case 14:
                            statusTv.setText("退货中");
                            break;

                    }

                    // Listeners are attached after the switch so each one keeps the label just
                    // set; in case 2, btn4 keeps "立即付款" and its click goes to topay.
                    btn1.setOnClickListener(new onButtonClick(btn1.getText().toString().trim()));
                    btn2.setOnClickListener(new onButtonClick(btn2.getText().toString().trim()));
                    btn3.setOnClickListener(new onButtonClick(btn3.getText().toString().trim()));
                    btn4.setOnClickListener(new onButtonClick(btn4.getText().toString().trim()));
                }
            }
        });
    }

    /**
     * The label is fixed when the listener is built. onClick branches on the view ID first and
     * then, for btn_4, on that label.
     */
    public class onButtonClick implements View.OnClickListener {
        String text = "";

        public onButtonClick(String trim) {
            text = trim;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_1:
                    // When tid is "4", the order is serialized to JSON under "Ccontent" for
                    // CancelOrderAfterPayActivity; otherwise the order is cancelled directly with
                    // a fixed reason.
                    if ("4".equals(tid)) {
                        Intent intent = new Intent(MallOrderDetialsActivity.this, CancelOrderAfterPayActivity.class);
                        intent.putExtra("Ccontent", new Gson().toJson(resultBean.getOrderVo()));
                        startActivity(intent);
                    } else {
                        cancleOrder(resultBean.getOrderVo().getCode(), "我不想买了");
                    }
                    break;
                case R.id.btn_3:
                    if ("查看物流".equals(text)) {

                    }
                    break;
                case R.id.btn_4:
                    // A btn_4 label that matches none of the three strings does nothing.
                    if ("删除订单".equals(text)) {
                        removeOrder(resultBean.getOrderVo().getCode());
                    } else if ("确认收货".equals(text)) {
                        sureOrder(resultBean.getOrderVo().getCode());
                    } else if ("立即付款".equals(text)) {
                        // Payment uses the order's scmCode, while delete and confirm-receipt use
                        // its code.
                        topay(resultBean.getOrderVo().getScmCode());
                    }
                    break;
            }
        }
    }

    /**
     * First payment step: requests payment for the order with fixed paymentType, deviceType and
     * orderTab values. On code 200 it passes the returned redirectUrl and subOrdinate to the
     * two-argument overload; on any other code it shows the server message.
     */
    private void topay(String orderCode) {
        showLoading();
        OkHttpUtils.post().url("https://api.shop.example/trade/payment/toPay")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", orderCode)
                .addParams("paymentType", "4")
                .addParams("deviceType", "4")
                .addParams("orderTab", "1")
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                showTipMsg("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                ToPayBean bean = new Gson().fromJson(response, ToPayBean.class);
                if (bean.getCode() == 200) {
                    topay(bean.getResult().getRedirectUrl(), bean.getResult().getSubOrdinate());
                } else {
                    showTipMsg(bean.getMessage());
                }
            }
        });
    }

    /**
     * Second payment step: posts subOrdinate to the redirect path and turns the returned payment
     * command into a WeChat PayReq.
     */
    private void topay(String redirectUrl, String subOrdinate) {
        showLoading();
        String url = "https://api.shop.example/trade" + redirectUrl;
        OkHttpUtils.post().url(url)
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("subOrdinate", subOrdinate)
                .addParams("deviceType", "4")
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                showTipMsg("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                WeiXinBean bean = new Gson().fromJson(response, WeiXinBean.class);
                if (bean.getCode() == 200) {
                    WeiXinBean.ResultBean result = bean.getResult();
                    // The API is created without an app ID and then registered with the server's
                    // appId before sendReq. Every PayReq field comes from the response, and the
                    // payment result is not handled here.
                    IWXAPI api = WXAPIFactory.createWXAPI(MallOrderDetialsActivity.this, null);
                    api.registerApp(result.getAppId());
                    PayReq request = new PayReq();
                    request.appId = result.getAppId();
                    request.partnerId = result.getPartnerId();
                    request.prepayId = result.getPrePayId();
                    request.nonceStr = result.getWechatAppPayCommand().getNonceStr();
                    request.timeStamp = result.getWechatAppPayCommand().getTimeStamp();
                    request.packageValue = result.getWechatAppPayCommand().getPackAge();
                    request.sign = result.getWechatAppPayCommand().getPaySign();
                    api.sendReq(request);
                } else {
                    showTipMsg(bean.getMessage());
                }
            }
        });
    }

    /**
     * Runs without a loading indicator. Code 200 closes this screen; any other code shows the
     * server message.
     */
    private void cancleOrder(String code, String reason) {
        OkHttpUtils.post().url("https://api.shop.example/trade/ActOrd/cancleOrder")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", code)
                .addParams("reason", reason)
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTipMsg("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                DelAdressBean bean = new Gson().fromJson(response, DelAdressBean.class);
                if (bean.getCode() == 200) {
                    finish();
                } else {
                    showTipMsg(bean.getMessage());
                }
            }
        });
    }


    /**
     * Shows loading until the callback arrives. It deletes the order by its code and closes the
     * screen on code 200.
     */
    private void removeOrder(String code) {
        showLoading();
        OkHttpUtils.post().url("https://api.shop.example/trade/ActOrd/removeOrderByCode")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("code", code)
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                showTipMsg("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                DelAdressBean bean = new Gson().fromJson(response, DelAdressBean.class);
                if (bean.getCode() == 200) {
                    finish();
                } else {
                    showTipMsg(bean.getMessage());
                }
            }
        });
    }

    /**
     * Confirms receipt of the order and, like cancel, closes this screen on code 200 and shows the
     * server message otherwise.
     */
    private void sureOrder(String scoCode) {
        OkHttpUtils.post().url("https://api.shop.example/trade/ActOrd/confirmReceived")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", scoCode)
                .build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTipMsg("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                DelAdressBean bean = new Gson().fromJson(response, DelAdressBean.class);
                if (bean.getCode() == 200) {
                    finish();
                } else {
                    showTipMsg(bean.getMessage());
                }
            }
        });
    }

}
