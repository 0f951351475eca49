/*
 * Shows the details of a single refund. onCreate reads the "reCode" extra and, only if it is
 * non-empty, posts it to the detail endpoint. A 200 response fills the desc_tv list with order
 * lines through a new RefundDetailAdapter and writes the order code, reason, creation time and
 * amount into the bound text views. initData separately sets up a five-column grid of step cells.
 * Tapping the contact label opens WebShopActivity.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.RefundDetailAdapter;
import com.bellavan.gskeeper.bean.mall.RefundOrderDetalBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MallReturnDetailsActivity extends MyShopActivity {
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Although its name ends in Tv, desc_tv is a RecyclerView; it holds the refund's order lines.
     */
    @BindView(R.id.desc_tv)
    RecyclerView descTv;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.tuikuan_price)
    TextView mTuikuanPrice;
    @BindView(R.id.tuikuan_time)
    TextView mTuikuanTime;
    @BindView(R.id.tuikuan_bian_hao)
    TextView mTuikuanBianhao;
    @BindView(R.id.lianxi_kefu)
    TextView lianxikefu;
    private RefundDetailAdapter mRefundDetailAdapter;
    /**
     * Refund code taken from the intent; it stays null when the extra is missing.
     */
    String reCode;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.lianxi_kefu:
                startActivity(new Intent(MallReturnDetailsActivity.this, WebShopActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before the request is started, so the views that the response writes to
        // are already set.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            reCode = intent.getStringExtra("reCode");
        }
        // TextUtils.isEmpty covers both null and "", so without a code no request is made and the
        // views keep their layout defaults.
        if (!TextUtils.isEmpty(reCode)) {
            initNetWork(reCode);
        }
        AppManager.getAppManager().addActivity(this);
        initToolbar(true, true, false).setTitles("售后详情");
        // The activity itself is the click listener, and widgetClick has the matching lianxi_kefu
        // case.
        lianxikefu.setOnClickListener(this);
    }


    public void setImageView(String url, ImageView iv) {
        // Same loading as the list screen: the file host is prefixed and mail_home_logo is the
        // default image resource.
        imageLoaderPresenter.displayImage(getBaseContext(), "http://files.shop.example/" + url, iv, R.mipmap.mail_home_logo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_return_details;
    }

    private BaseQuickAdapter adapter;
    @Override
    protected void initData() {
        super.initData();
        // Five columns, so up to five step cells share one row.
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_return_steps) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = (ImageView) helper.getView(R.id.iv);
                View view = helper.getView(R.id.line);
                // the last step shows its icon and hides the connecting line
                if (helper.getAdapterPosition() == adapter.getItemCount() - 1) {
                    imageView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the icon's space in the cell, unlike the GONE used for the
                    // line on the last step.
                    imageView.setVisibility(View.INVISIBLE);
                    view.setVisibility(View.VISIBLE);
                }
            }
        };
        recycler.setAdapter(adapter);

    }

    /**
     * Sends the refund code with the access token; both callbacks update views directly.
     */
    private void initNetWork(String reCode) {
        showLoading();
        OkHttpUtils
                .post()
                .url("http://gateway.shop.example/trade/refund/findRefundOrderDetail")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("reCode", reCode)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        if (!isDestroyed()) {
                            Toast.makeText(MallReturnDetailsActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed()) {
                            return;
                        }
                        Gson gson = new Gson();
                        RefundOrderDetalBean bean = gson.fromJson(response, RefundOrderDetalBean.class);
                        // Any code other than 200 leaves the screen as it was, with no message.
                        if (bean.getCode() == 200) {
                            final RefundOrderDetalBean.ResultBean result = bean.getResult();
                            descTv.setLayoutManager(new LinearLayoutManager(MallReturnDetailsActivity.this));
                            List<RefundOrderDetalBean.ResultBean.OrderLinesBean> orderLines = result.getOrderLines();
                            // A new adapter and layout manager are set on desc_tv for each
                            // successful response.
                            mRefundDetailAdapter = new RefundDetailAdapter(R.layout.order_all_item, MallReturnDetailsActivity.this);
                            descTv.setAdapter(mRefundDetailAdapter);
                            mRefundDetailAdapter.setNewData(orderLines);

                            mTuikuanBianhao.setText(result.getOrderCode());
                            noTv.setText(result.getReReason());
                            mTuikuanTime.setText(result.getReCreateTime());
                            // A fullwidth yen sign and a space go before the value; for example, a
                            // total of 12.5 shows as "￥ 12.5".
                            mTuikuanPrice.setText("￥ " + result.getTotalActure());


                        }
                    }
                });


    }
}
