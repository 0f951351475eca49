/*
 * Shows the stores the user follows in a swipeable vertical list, each row with a store image and
 * name. Every onResume posts an authorized request for the favourites list. On a 200 code, the
 * parsed results replace mResultBeans and are handed to the adapter, which binds rows straight
 * from that same list by position. Tapping a row opens MallSelectDetailsActivity for that store's
 * id. Swiping a row reveals one right-hand menu item; clicking it closes the menu.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.FavoriteStoreListBean;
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

import java.util.List;

import okhttp3.Call;

/**
 * 店铺关注
 */
public class MallGoodsCollectionActivity extends MyShopActivity {
    /**
     * Built in initData and filled by each successful network reply.
     */
    private BaseQuickAdapter mBaseQuickAdapter;
    /**
     * Null until the first successful reply. It is the same list object passed to setNewData, so
     * an adapter position indexes it directly.
     */
    List<FavoriteStoreListBean.ResultBean> mResultBeans;
    @BindView(R.id.item_recycler)
    SwipeRecyclerView mSwipeMenuRecyclerView;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in the window, so binding runs after super.onCreate, where the
        // layout from getLayoutId is expected to be in place.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initToolbar(true, true, false).setTitles("店铺关注");
    }

    private void initNetwork() {
        // The Authorization header carries the access token kept in MyApplication's preferences.
        // The reply body arrives as a raw string in onResponse.
        OkHttpUtils.post().url("https://gateway.store.example/basic/memFavorites/favoriteStoreList")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token()).build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply can come back after the screen has been closed; returning
                        // early keeps it from touching the adapter of a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        FavoriteStoreListBean favoriteStoreListBean = new Gson().fromJson(response, FavoriteStoreListBean.class);
                        // Only a code of 200 replaces the list; any other code leaves the rows
                        // already shown as they are.
                        if (favoriteStoreListBean.getCode() == 200) {
                            mResultBeans = favoriteStoreListBean.getResult();
                            mBaseQuickAdapter.setNewData(mResultBeans);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Rows are stacked vertically and scroll top to bottom; each row gets the swipe menu built
        // by swipeMenuCreator.
        mSwipeMenuRecyclerView.setHasFixedSize(true);
        mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setOnItemMenuClickListener(menuItemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mSwipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mBaseQuickAdapter = new BaseQuickAdapter<FavoriteStoreListBean.ResultBean, BaseViewHolder>(R.layout.item_mall_select) {
            @Override
            protected void convert(BaseViewHolder helper, FavoriteStoreListBean.ResultBean item) {

            }

            // Rows are bound here by reading mResultBeans at the given position, which is why
            // convert is left empty.
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                LinearLayout mImage_ll = helper.itemView.findViewById(R.id.image_ll);
                // The item layout is shared with another list; its image_ll block is hidden for
                // store rows.
                mImage_ll.setVisibility(View.GONE);
                ImageView imageView = helper.itemView.findViewById(R.id.image_shop);
                // The image address is a fixed base joined with the store's relative image path.
                // mail_home_logo is shown while it loads or if it fails.
                imageLoaderPresenter.displayImage(getBaseContext(), "http://cdn.store.example/" + mResultBeans.get(position).getStoreImg(), imageView, R.mipmap.mail_home_logo);
                TextView name_shop = helper.itemView.findViewById(R.id.name_shop);
                name_shop.setText(mResultBeans.get(position).getStoreName());
            }
        };
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mResultBeans for the same reason it does in onBindViewHolder.
                // The chosen store's id is passed to the details screen as "storeId".
                FavoriteStoreListBean.ResultBean mResultBean = mResultBeans.get(position);
                Intent intent = new Intent(MallGoodsCollectionActivity.this, MallSelectDetailsActivity.class);
                intent.putExtra("storeId", mResultBean.getStoreId());
                startActivity(intent);
            }
        });
        mSwipeMenuRecyclerView.setAdapter(mBaseQuickAdapter);
        // Shows whatever mResultBeans holds right now; the reply to the request made in onResume
        // replaces it.
        mBaseQuickAdapter.setNewData(mResultBeans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume reloads the list whenever the user comes back to this screen,
        // for example from a store's details.
        initNetwork();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_goods_collection;
    }

    /**
     * 菜单创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The menu item's width comes from the dp_100 dimension in pixels, and its height
            // fills the whole row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_100);
            SwipeMenuItem deleteItem = new SwipeMenuItem(MallGoodsCollectionActivity.this);
            deleteItem.setText("取消关注").setTextColor(Color.WHITE).setWidth(width).setBackgroundColor(Color.RED).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the right side gets an item, so rows open by swiping toward the left.
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first. direction tells which side was swiped, and menuPosition
            // tells which item in that menu was tapped.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            final int menuPosition = menuBridge.getPosition();
        }
    };
}
