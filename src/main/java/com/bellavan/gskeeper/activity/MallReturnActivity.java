/*
 * Lists the user's refund orders. initData sets up the list adapter and then calls initNetWork,
 * which posts one request and passes the returned records to the adapter's setNewData. Each row
 * shows the order code and a nested list of order lines. It also shows a status label, built from
 * four refund fields by WebviewUtil.getRefundWithReType and turned into text by setStatus. Tapping
 * a row's btn_1 opens MallReturnDetailsActivity with that row's reCode. The toolbar's right action
 * opens WebShopActivity.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.GoodsDetailsAdapter;
import com.bellavan.gskeeper.adapter.ReturnAdapter;
import com.bellavan.gskeeper.bean.mall.RefundOrderBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.bellavan.gskeeper.utils.WebviewUtil;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MallReturnActivity extends MyShopActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ArrayList<Fragment> fragments;

    private ArrayList<String> title;
    private ArrayList<String> tid;
    Unbinder unbinder;


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_base_activity:
                startActivity(new Intent(MallReturnActivity.this, WebShopActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initToolbar(true,true,true).setTitles("退款列表").setMoreDrawableTitle(R.mipmap.icon_kefu);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mRefoundAdapter = new BaseQuickAdapter<RefundOrderBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_fragment_return) {
            // Holds the last list passed to setNewData; onBindViewHolder reads rows from here and
            // indexes it directly by adapter position.
            List<RefundOrderBean.ResultBean.RecordsBean> recordsBeans;

            @Override
            public void setNewData(@Nullable List<RefundOrderBean.ResultBean.RecordsBean> data) {
                super.setNewData(data);
                this.recordsBeans = data;

            }

            // onBindViewHolder below is overridden without calling super, so the base class does
            // not reach this method for these rows.
            @Override
            protected void convert(BaseViewHolder helper, RefundOrderBean.ResultBean.RecordsBean item) {

            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View itemView = holder.itemView;
                RefundOrderBean.ResultBean.RecordsBean recordsBean = recordsBeans.get(position);
                ImageView wanchengIv = (ImageView) itemView.findViewById(R.id.wancheng_iv);
                TextView wanchengTv = (TextView) itemView.findViewById(R.id.wancheng_tv);
                TextView numberTv = (TextView) itemView.findViewById(R.id.number_tv);
                numberTv.setText(recordsBeans.get(position).getOrderCode());
                RecyclerView itemReturnOrderRecycler = (RecyclerView) itemView.findViewById(R.id.item_recycler);
                itemReturnOrderRecycler.setLayoutManager(new LinearLayoutManager(MallReturnActivity.this));
                List<RefundOrderBean.ResultBean.RecordsBean.OrderLinesBean> orderLines = recordsBeans.get(position).getOrderLines();
                // The orderAdapter field ends up holding the adapter of whichever row was bound
                // most recently.
                orderAdapter = new ReturnAdapter(R.layout.order_all_item, MallReturnActivity.this);
                itemReturnOrderRecycler.setAdapter(orderAdapter);
                orderAdapter.setNewData(orderLines);


                // The resulting code is mapped by setStatus, which only recognises 3 to 9.
                int refundWithReType = WebviewUtil.getRefundWithReType(recordsBean.getReType(), recordsBean.getReStatus(), recordsBean.getType(), recordsBean.getFinancialStatus());

                setStatus(refundWithReType, wanchengIv, wanchengTv);
                // A new listener is set on every bind, replacing the one left by the row's
                // previous use; it captures this row's recordsBean.
                itemView.findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MallReturnActivity.this, MallReturnDetailsActivity.class);
                        // MallReturnDetailsActivity reads this "reCode" extra and makes no request
                        // when it is empty.
                        intent.putExtra("reCode",recordsBean.getReCode());
                        startActivity(intent);
                    }
                });
            }


        };
        recycler.setAdapter(mRefoundAdapter);
        initNetWork();
    }

    /**
     * Resets the colour to grey 102 first, then picks the label; only code 5 switches to the
     * lighter grey 153. For example, 5 gives "退货退款 退款中" in grey 153 and 8 gives "退款驳回" in grey
     * 102. Codes outside 3 to 9 leave the text as it was, which on a recycled row is the previous
     * row's label. The iv argument is not used.
     */
    private void setStatus(Integer status, ImageView iv, TextView tv) {
        tv.setTextColor(Color.rgb(102, 102, 102));
        if (status == 5) {
            tv.setText("退货退款 退款中");
            tv.setTextColor(Color.rgb(153, 153, 153));
        } else if (status == 6) {
            tv.setText("退货退款 退款成功");
        } else if (status == 3) {
            tv.setText("仅退款 退款中");
        } else if (status == 4) {
            tv.setText("仅退款 退款成功");
        } else if (status == 7) {
            tv.setText("退货驳回");
        } else if (status == 8) {
            tv.setText("退款驳回");
            tv.setTextColor(Color.rgb(102, 102, 102));
        } else if (status == 9) {
            tv.setText("退款关闭");
            tv.setTextColor(Color.rgb(102, 102, 102));
        }

    }


    /**
     * Prefixes the relative url with the file host and hands it to imageLoaderPresenter, with
     * mail_home_logo as the default image resource.
     */
    public void setImageView(String url, ImageView iv) {
        imageLoaderPresenter.displayImage(getBaseContext(), "http://files.shop.example/" + url, iv, R.mipmap.mail_home_logo);
    }

    GoodsDetailsAdapter adapter;
    ReturnAdapter orderAdapter;
    /**
     * Raw type, so the typed records list from the response can be passed to setNewData.
     */
    BaseQuickAdapter mRefoundAdapter;

    /**
     * Requests only page 1 with a page size of 50, so at most 50 refunds are listed and no further
     * pages are fetched. The access token stored in MyApplication's preferences is sent as the
     * Authorization header.
     */
    private void initNetWork() {
        showLoading();
        OkHttpUtils
                .post()
                .url("http://gateway.shop.example/trade/refund/findAllRefundOrders")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("pageNum", "1")
                .addParams("pageSize", "50")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading indicator is hidden before the destroyed check, so it is
                        // dismissed even when the screen has already closed.
                        hideLoading();
                        if (isDestroyed()) {
                            return;
                        }
                        Toast.makeText(MallReturnActivity.this, "退款列表加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (isDestroyed()) {
                            return;
                        }

                        Gson gson = new Gson();
                        RefundOrderBean bean = gson.fromJson(response, RefundOrderBean.class);
                        // Only code 200 with a non-null record list updates the list; any other
                        // code, or null records, leaves the list unchanged.
                        if (bean.getCode() == 200) {
                            List<RefundOrderBean.ResultBean.RecordsBean> records = bean.getResult().getRecords();
                            if (records != null) {
                                mRefoundAdapter.setNewData(records);
                            }

                        }
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_return;
    }


}
