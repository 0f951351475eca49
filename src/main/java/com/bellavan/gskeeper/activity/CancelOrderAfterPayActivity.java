/*
 * Lets the user cancel an order that has already been paid and ask for a refund. initData fills
 * the order code, item list and refund amount from one of two JSON extras. The submit click builds
 * a CancelOrderInfo from the shown order code and reason text, then posts it as JSON. A 200 reply
 * closes the screen; any other code shows the server's message. Resource ids use the full
 * com.belrivel.bellavan.R name because the imported R is another package's class.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.navi.R;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.OrderAdapter;
import com.bellavan.gskeeper.adapter.OrderDetailsAdapter;
import com.bellavan.gskeeper.bean.mall.AllOrdersBean;
import com.bellavan.gskeeper.bean.mall.CancelOrderInfo;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.OrderDetailsBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class CancelOrderAfterPayActivity extends MyShopActivity {


    /**
     * Despite its status_tv id, this view shows the order code, and its text is what the cancel
     * request sends as orderCode.
     */
    @BindView(com.belrivel.bellavan.R.id.status_tv)
    TextView mOrderTv;   //订单号
    @BindView(com.belrivel.bellavan.R.id.item__recycler)
    RecyclerView mItemRecycler;  //商品列表
    @BindView(com.belrivel.bellavan.R.id.reson_rl)
    RelativeLayout mCancelReson; //选取原因
    @BindView(com.belrivel.bellavan.R.id.tuikuan_jine)
    TextView price; //退款金额
    @BindView(com.belrivel.bellavan.R.id.ed_shuoming)
    EditText mShuoming; //问题说明
    @BindView(com.belrivel.bellavan.R.id.tijiao_tv)
    TextView mTijiao; //提交
    /**
     * Its displayed text is sent as refundReason after trimming.
     */
    @BindView(com.belrivel.bellavan.R.id.reson)
    TextView reson; //  原因

    /**
     * Raw JSON of the "content" extra, parsed as an order record from the orders list.
     */
    String content;
    /**
     * Raw JSON of the "Ccontent" extra, parsed as an order-detail object.
     */
    String Content;

    OrderAdapter orderAdapter;
    OrderDetailsAdapter orderDetailsAdapter;

    AllOrdersBean.ResultBean.OrdersBean.RecordsBean recordsBean;
    OrderDetailsBean.ResultBean.OrderVoBean orderVoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);


        initToolbar(true, true, false).setTitles("取消订单");
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return com.belrivel.bellavan.R.layout.activity_cancel_after_pay;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case com.belrivel.bellavan.R.id.back_iv:
                finish();
                break;
            case com.belrivel.bellavan.R.id.tijiao_tv:
                CancelOrderInfo info = new CancelOrderInfo();
                info.setOrderCode(mOrderTv.getText().toString().trim());
                info.setRefundReason(reson.getText().toString().trim());
                // Refund type is always 1 on this screen.
                info.setRefundType(1);
                cancelAfterPayOrder(info);

                break;
        }
    }


    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
            // Each extra is handled on its own. If both are present, the "Ccontent" block runs
            // last, so its code, item list and amount replace the first ones.
            if (!TextUtils.isEmpty(content)) {
                recordsBean = new Gson().fromJson(content, AllOrdersBean.ResultBean.OrdersBean.RecordsBean.class);
                mOrderTv.setText(recordsBean.getCode());
                mItemRecycler.setLayoutManager(new LinearLayoutManager(this));
                orderAdapter = new OrderAdapter(com.belrivel.bellavan.R.layout.order_all_item, 0, this);
                mItemRecycler.setAdapter(orderAdapter);
                orderAdapter.setNewData(recordsBean.getOrderLines());
                // The amount is shown as "￥ " followed by the record's total.
                price.setText("￥ " + recordsBean.getTotalActure());
            }
            Content = intent.getStringExtra("Ccontent");
            if (!TextUtils.isEmpty(Content)) {
                orderVoBean = new Gson().fromJson(Content, OrderDetailsBean.ResultBean.OrderVoBean.class);
                mOrderTv.setText(orderVoBean.getCode());
                mItemRecycler.setLayoutManager(new LinearLayoutManager(this));
                orderDetailsAdapter = new OrderDetailsAdapter(com.belrivel.bellavan.R.layout.order_all_item, 0, this);
                mItemRecycler.setAdapter(orderDetailsAdapter);
                orderDetailsAdapter.setNewData(orderVoBean.getOrderLines());
                price.setText("￥ " + orderVoBean.getTotalActure());

            }

        }
        // The submit listener is set even when neither extra is present; the order code sent is
        // then whatever the view already shows.
        mTijiao.setOnClickListener(this);
    }


    /**
     * 拼接图片地址并加载到控件
     *
     * @param url   图片相对地址
     * @param image 目标控件
     */
    public void setImageView(String url, ImageView image) {
        // The relative path is appended to the image host prefix. The app logo mipmap is passed to
        // imageLoaderPresenter as the placeholder.
        String uri = "http://img.shop.example/" + url;
        imageLoaderPresenter.displayImage(this.getBaseContext(), uri, image, com.belrivel.bellavan.R.mipmap.mail_home_logo);

    }

    /**
     * @param info {
     *             "orderCode": "string",
     *             "refundType": 1,
     *             "refundReason": "string"
     *             }
     */
    private void cancelAfterPayOrder(CancelOrderInfo info) {
        // Loading is shown here and hidden in both callbacks, so a reply or a failure always
        // clears it.
        showLoading();
        Gson gson = new Gson();
        String s = gson.toJson(info);
        OkHttpUtils
                .postString()
                .url("http://gateway.shop.example/trade/order/reApply/cancleOrderAfterPay")
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        showTipMsg("网络异常，取消订单失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        Gson gson = new Gson();
                        // The reply is read with DelAdressBean only for its code and message.
                        DelAdressBean delAdressBean = gson.fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            finish();
                        } else {
                            showTipMsg(delAdressBean.getMessage());
                        }
                    }
                });
    }
}
