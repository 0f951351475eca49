/*
 * Shows a two-pane category browser: a left list of top-level navigation nodes, and a right list
 * with the selected node's children plus an optional icon. init registers a logging broadcast
 * receiver, starts a request and creates the left adapter. The reply fills both panes and selects
 * the first node. Left taps come back through onLefyItem, which moves the selection flag and
 * refreshes the right pane through initData. leftList and nodesBeanXXList share indexes, so a left
 * position maps straight to its node.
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
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.MailShopRightAdapter;
import com.bellavan.gskeeper.adapter.MallShopLeftAdapter;
import com.bellavan.gskeeper.bean.mall.SellWellBean;
import com.bellavan.gskeeper.bean.vip.GoodsTypeBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the left adapter's item callback; init passes this fragment to that adapter's
 * constructor.
 */
public class MallShopFragment extends MyBackMvpFragment<DemoPresenter> implements
        MallShopLeftAdapter.OnItemClic {

    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.list_)
    ListView listView;
    @BindView(R.id.fenlei_image)
    ImageView fenleiImage;
    Unbinder unbinder;


    MallShopLeftAdapter leftAdapter;
    ScenarioReceiver receiver = new ScenarioReceiver();
    /**
     * Raw nodes from the last successful reply, in the same order as leftList.
     */
    private List<SellWellBean.ResultBean.NodesBeanXX> nodesBeanXXList;
    private MailShopRightAdapter mailShopRightAdapter;
    /**
     * A name-to-node lookup, rebuilt on each reply; a later node with the same name replaces an
     * earlier one.
     */
    private Map<String, SellWellBean.ResultBean.NodesBeanXX> map;
    private ArrayList<GoodsTypeBean> leftList;

    @Override
    protected void initInject() {

    }

    private void initNetwork() {
        // Posts with only the Authorization header and no body.
        OkHttpUtils.post().url("http://gateway.store.example/store/navigation/getPlatformNavigations").addHeader("Authorization", MyApplication
                .mBasePreferences.getAccess_token()).build().execute(new ShopCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Bound views are null after onDestroyView, so a reply that arrives late is
                // dropped here.
                if (listView == null || fenleiImage == null) {
                    return;
                }

                map = new HashMap<>();
                leftList = new ArrayList<>();

                Gson gson = new Gson();
                SellWellBean sellWellBean = gson.fromJson(response, SellWellBean.class);
                // A code other than 200 returns after map and leftList have already been replaced
                // with empty collections.
                if (!(sellWellBean.getCode() == 200)) {
                    return;
                }
                // A new right adapter is created for each reply and given this fragment.
                mailShopRightAdapter = new MailShopRightAdapter(getContext(), MallShopFragment
                        .this);
                listView.setAdapter(mailShopRightAdapter);
                nodesBeanXXList = sellWellBean.getResult().getNodes();

                for (int i = 0; i < nodesBeanXXList.size(); i++) {
                    SellWellBean.ResultBean.NodesBeanXX nodesBeanXX = nodesBeanXXList.get(i);
                    GoodsTypeBean bean = new GoodsTypeBean();

                    map.put(nodesBeanXX.getName(), nodesBeanXX);

                    // The first node starts selected and fills the right pane at once. For
                    // example, nodes [A, B, C] give flags [true, false, false] and show A's
                    // children on the right.
                    if (i == 0) {
                        bean.setSelect(true);
                        bean.setName(nodesBeanXX.getName());
                        initData(nodesBeanXX);
                    } else {
                        bean.setSelect(false);
                        bean.setName(nodesBeanXX.getName());
                    }
                    leftList.add(bean);
                }

                // leftAdapter is created in init after the request starts, so this relies on the
                // reply arriving after init returns.
                leftAdapter.setNewData(leftList);
            }
        });
    }


    @Override
    protected void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.classify.broadcast");
        getActivity().registerReceiver(receiver, intentFilter);

        initNetwork();

        leftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new MallShopLeftAdapter(R.layout.item_mall_shop_left, this);
        leftRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    //获取图标
    public void setImageView(String url, ImageView imageView) {
        // Prefixes the image host to a relative url and uses the home logo as the placeholder.
        imageLoaderPresenter.displayImage(getActivity(), "http://img.store.example/" + url, imageView, R.mipmap
                .mail_home_logo);
    }

    private void initData(SellWellBean.ResultBean.NodesBeanXX nodesBeanXX) {
        // A null or empty icon hides the header image; the image load below runs in both cases.
        if (nodesBeanXX.getIcon() == null || "".equals(nodesBeanXX.getIcon())) {
            fenleiImage.setVisibility(View.GONE);

        } else {
            fenleiImage.setVisibility(View.VISIBLE);
        }
        imageLoaderPresenter.displayImage(getActivity(), "http://img.store.example/" + nodesBeanXX.getIcon(),
                fenleiImage);

        // The right pane shows the selected node's child nodes.
        mailShopRightAdapter.setBeanXES(nodesBeanXX.getNodes());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_shop;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver field is assigned once and never set to null, so this check always passes
        // and the receiver is unregistered.
        if (null != receiver) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    class ScenarioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("receiver---", intent.getStringExtra("pos") + "--" + intent.getStringExtra
                    ("content"));
        }
    }

    @Override
    public void onLefyItem(int pos) {

        //改变leftData
        for (int i = 0; i < leftList.size(); i++) {
            leftList.get(i).setSelect(false);
        }

        leftList.get(pos).setSelect(true);
        leftAdapter.notifyDataSetChanged();



        //设置显示View
        SellWellBean.ResultBean.NodesBeanXX nodesBeanXX = nodesBeanXXList.get(pos);

        initData(nodesBeanXX);

    }

    @Override
    public void onBackClick(View v) {

    }
}
