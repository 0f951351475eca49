/*
 * Fetches the store list for the current city and shows each store as a row with its logo, name
 * and up to three goods images. init registers a broadcast receiver that only logs the intent's
 * pos and content extras, then starts the request. The response callback builds the adapter and
 * wires every click, so the list stays empty until a successful reply arrives. A row tap opens
 * store details by storeId, and a goods image tap opens goods details by itemId. onDestroyView
 * unregisters the receiver only when isInit is set, and releases the view bindings.
 */
package com.bellavan.gskeeper.mall.classify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import com.bellavan.gskeeper.bean.mall.MainSelectBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class MallSelectFragment extends MyBackMvpFragment<DemoPresenter> {
    /**
     * Kept as a field so the same instance can be unregistered later; it only logs what it
     * receives.
     */
    ScenarioReceiver receiver = new ScenarioReceiver();
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set in onCreateView and released in onDestroyView; bound fields such as recycler are null
     * outside that window.
     */
    Unbinder unbinder;
    @Override
    protected void initInject() {

    }

    private void initNetwork() {
        // The request body is a JSON object with a single cityCode property, read from Conn when
        // the request is built.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", Conn.cityCode);

        Log.e("=====", jsonObject.toString());

        // Posts the body as JSON with the stored access token as the Authorization header; the
        // result arrives only through the callback below.
        OkHttpUtils.postString().url("https://gateway.store.example/store/storeFront/getFrontStoreList").content(jsonObject.toString()).mediaType
                (MediaType.parse("application/json; charset=utf-8")).addHeader("Authorization",
                MyApplication.mBasePreferences.getAccess_token()).build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is only logged; the list stays empty and nothing retries.
                Log.e("=====", "Exception=" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("=====", "response=" + response);
                // The reply can arrive after the fragment is detached, and getActivity() and the
                // bound recycler may not be usable then, so the reply is dropped.
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                MainSelectBean mainSelectBean = gson.fromJson(response, MainSelectBean.class);
                // The rows come from result.records of the parsed reply, and the adapter and click
                // handlers below all index into this one list.
                List<MainSelectBean.ResultBean.RecordsBean> recordsBeans = mainSelectBean
                        .getResult().getRecords();

                // The layout manager is set on every reply, next to the adapter it serves.
                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter is declared over String but is fed the records list through a raw
                // cast below. convert does nothing, so binding reads recordsBeans by position
                // instead of using the item.
                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String,
                        BaseViewHolder>(R
                        .layout.item_mall_select) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {

                    }

                    @Override
                    public void onBindViewHolder(final BaseViewHolder holder, int postion) {
                        ImageView image = holder.itemView.findViewById(R.id.image_shop);
                        imageLoaderPresenter.displayImage(getActivity(), "http://img.store.example/" + recordsBeans
                                .get(postion).getLogo(), image, R.mipmap.mail_home_logo);

                        TextView shopName = holder.itemView.findViewById(R.id.name_shop);
                        shopName.setText(recordsBeans.get(postion).getName());


                        final List<MainSelectBean.ResultBean.RecordsBean.ItemAndImgDtosBean>
                                itemAndImgDtos = recordsBeans.get(postion).getItemAndImgDtos();

                        // Rows are recycled, so the three goods slots are cleared first; otherwise
                        // a row with fewer goods would keep pictures and click targets from an
                        // earlier store.
                        clearGoodsImage((ImageView) holder.itemView.findViewById(R.id.one));
                        clearGoodsImage((ImageView) holder.itemView.findViewById(R.id.two));
                        clearGoodsImage((ImageView) holder.itemView.findViewById(R.id.three));

                        // With a null or empty goods list the row keeps its logo and name, and the
                        // slots stay empty.
                        if (itemAndImgDtos == null || itemAndImgDtos.size() == 0) {
                            return;
                        }

                        // Slots are filled only when there are at least three goods. With one or
                        // two goods all three slots stay cleared, and with five goods only indexes
                        // 0 to 2 show.
                        if (itemAndImgDtos.size() >= 3) {

                            //一
                            ImageView imageOne = holder.itemView.findViewById(R.id.one);
                            imageLoaderPresenter.displayImage(getActivity(), "http://img.store.example/" +
                                    itemAndImgDtos.get(0).getPicUrl(), imageOne);
                            //二
                            ImageView imageTwo = holder.itemView.findViewById(R.id.two);
                            imageLoaderPresenter.displayImage(getActivity(), "http://img.store.example/" +
                                    itemAndImgDtos.get(1).getPicUrl(), imageTwo);
                            //三
                            ImageView imageThree = holder.itemView.findViewById(R.id.three);
                            // Only the third slot passes the placeholder resource to the loader.
                            imageLoaderPresenter.displayImage(getActivity(), "http://img.store.example/" +
                                            itemAndImgDtos.get(2).getPicUrl(), imageThree,
                                    R.mipmap.mail_home_logo);

                            // Each listener reads the id from the captured list when it is
                            // clicked, using the index that matches its slot: 0, 1 and 2.
                            imageOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String id = itemAndImgDtos.get(0).getId();

                                    Intent intent = new Intent(getActivity(),
                                            GoodsDetailsActivity.class);
                                    intent.putExtra("itemId", id);
                                    startActivity(intent);
                                }
                            });

                            imageTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String id = itemAndImgDtos.get(1).getId();

                                    Intent intent = new Intent(getActivity(),
                                            GoodsDetailsActivity.class);
                                    intent.putExtra("itemId", id);
                                    startActivity(intent);
                                }
                            });

                            imageThree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String id = itemAndImgDtos.get(2).getId();

                                    Intent intent = new Intent(getActivity(),
                                            GoodsDetailsActivity.class);
                                    intent.putExtra("itemId", id);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                };
                // The adapter is attached first; setNewData then supplies the rows and the row
                // count.
                recycler.setAdapter(adapter);
                adapter.setNewData((List) recordsBeans);

                // position indexes the same recordsBeans list the rows were bound from, so the
                // tapped store's id is passed as storeId.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), MallSelectDetailsActivity.class);
                        intent.putExtra("storeId", recordsBeans.get(position).getId());
                        startActivity(intent);

                    }
                });
            }
        });
    }



    /**
     * Removes both the picture and the listener so a cleared slot cannot open a goods item from an
     * earlier bind.
     */
    private void clearGoodsImage(ImageView imageView) {
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(null);
    }

    //查看商品
    private void SeeGoodsDetails(String id) {
        // Uses the same itemId extra as the goods image click handlers.
        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        intent.putExtra("itemId", id);
        startActivity(intent);
    }

    @Override
    protected void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.classify.broadcast");
        // The receiver is registered on the host activity, so it must be unregistered through that
        // same activity.
        getActivity().registerReceiver(receiver, intentFilter);

        // The request starts only after the receiver is registered.
        initNetwork();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class returns, and keeps the unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_select;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistration depends on isInit, which this class reads but never sets.
        if (isInit) {
            getActivity().unregisterReceiver(receiver);
        }
        // Clears the bound recycler, so no code may touch it after this point.
        unbinder.unbind();
    }

    @Override
    public void widgetClick(View v) {

    }

    class ScenarioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the pos and content string extras only for the log; no state changes.
            Log.e("receiver---", intent.getStringExtra("pos") + "--" + intent.getStringExtra
                    ("content"));
        }
    }

    @Override
    public void onBackClick(View v) {

    }
}
