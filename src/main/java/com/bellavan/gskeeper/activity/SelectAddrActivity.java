/*
 * Lists the user's saved delivery addresses so that one can be picked, edited or added. The list
 * is requested on every onResume, and again when an edit screen returns with code 108. Each
 * response replaces resultBeans and passes it to the adapter. Tapping a row returns that address
 * to the caller as JSON under AddressDetail with result code 108 and closes the screen, and the
 * edit link opens AddAddrActivity with the same JSON. The no-data panel and the list swap
 * visibility based on the size of each loaded result.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.MemAdreeListBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class SelectAddrActivity extends MyShopActivity {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    BaseQuickAdapter adapter;
    /**
     * Activity-level reference to the last loaded list, read by the row click handler; the adapter
     * keeps its own field of the same name pointing to the same list.
     */
    List<MemAdreeListBean.ResultBean> resultBeans;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_addr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also picks up an address added through add_tv, which is
        // started without a request code.
        initRuestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the request code the edit link uses; a reload happens here only when the edit
        // screen also finishes with result 108.
        if (requestCode == 108 && resultCode == 108) {
            initRuestData();
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.add_tv:
                // Started without a request code; the list is refreshed by onResume when this
                // screen comes back.
                Intent addintent = new Intent(this, AddAddrActivity.class);
                startActivity(addintent);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initToolbar(true, true, false)
                .setTitles("选择收货地址");

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MemAdreeListBean.ResultBean, BaseViewHolder>(R.layout.item_select_addr) {
            @Override
            protected void convert(BaseViewHolder helper, MemAdreeListBean.ResultBean item) {

            }

            // Shadows the activity's resultBeans inside the adapter; it is set through setNewData
            // and read by onBindViewHolder.
            private List<MemAdreeListBean.ResultBean> resultBeans;

            @Override
            public void setNewData(@Nullable List<MemAdreeListBean.ResultBean> data) {
                this.resultBeans = data;
                super.setNewData(data);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                final MemAdreeListBean.ResultBean resultBean = resultBeans.get(position);
                TextView person = holder.itemView.findViewById(R.id.person_tv);
                person.setText(resultBean.getFirstName());
                TextView phone = holder.itemView.findViewById(R.id.tel_tv);
                phone.setText(resultBean.getMobile());
                TextView moren = holder.itemView.findViewById(R.id.moren_tv);
                // The default badge is set on every bind, so a recycled row never keeps another
                // address's badge.
                if (resultBean.isDefalutFlag()) {
                    moren.setVisibility(View.VISIBLE);
                } else {
                    moren.setVisibility(View.GONE);
                }
                TextView addre = holder.itemView.findViewById(R.id.addr_tv);
                // The parts are joined with no separator, from province through city, district and
                // town to the street address.
                addre.setText(resultBean.getProvince() + resultBean.getCity() + resultBean.getDistrict() + resultBean.getTown() + resultBean.getAddress());

                TextView edit = holder.itemView.findViewById(R.id.edit_tv);
                // Serializes this row's bean with Gson and starts the editor with request code
                // 108, which is the code onActivityResult checks.
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectAddrActivity.this, AddAddrActivity.class);
                        intent.putExtra("AddressDetail", new Gson().toJson(resultBean));
                        startActivityForResult(intent, 108);
                    }
                });
            }

        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This resultBeans is the activity's field, not the adapter's; after setNewData
                // both refer to the same list.
                MemAdreeListBean.ResultBean resultBean = resultBeans.get(position);
                Intent intent = new Intent();
                intent.putExtra("AddressDetail", new Gson().toJson(resultBean));
                // The caller receives result code 108 together with the JSON address, and finish
                // returns to it at once.
                setResult(108, intent);
                finish();
            }
        });
        recycler.setAdapter(adapter);
        // Registers the activity as add_tv's click listener; widgetClick handles that id.
        addTv.setOnClickListener(this);
    }

    /**
     * 地址列表
     */
    public void initRuestData() {
        OkHttpUtils
                .post()
                .url("http://gateway.shopserver.example/basic/memAddress/getMemAddressList")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onResponse(String s, int id) {
                        // Returns early if the activity was destroyed while the request was in
                        // flight, so no views are touched.
                        if (isDestroyed()) {
                            return;
                        }
                        Gson gson = new Gson();
                        MemAdreeListBean memAdreeListBean = gson.fromJson(s, MemAdreeListBean.class);
                        // Non-200 codes leave the current list and visibility unchanged.
                        if (memAdreeListBean.getCode() == 200) {
                            resultBeans = memAdreeListBean.getResult();

                            // An empty result hides the list and shows the no-data panel; any
                            // entries do the reverse.
                            if (resultBeans.size() == 0) {
                                noDataRl.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                            } else {
                                noDataRl.setVisibility(View.GONE);
                                recycler.setVisibility(View.VISIBLE);
                            }
                            // Goes through the adapter's setNewData override, which stores the
                            // list for onBindViewHolder.
                            adapter.setNewData(resultBeans);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestroyed()) {
                            return;
                        }
                        // A failed request only shows a short toast asking the user to check the
                        // network; the list keeps its previous contents.
                        Toast.makeText(SelectAddrActivity.this, "地址列表加载失败，请检查网络", Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
