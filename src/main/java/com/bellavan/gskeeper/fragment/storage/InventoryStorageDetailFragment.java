/*
 * Shows the inventory-check records of one stock item as a single list. init reads the stock id,
 * goods name and model from the arguments and asks the presenter for them, with the fixed
 * arguments 1 and 1000. The presenter answers through loadStorageInventory, which refills the list
 * that onCreateView built and refreshes the wrapping adapter. While its view exists, the fragment
 * is registered on the activity-scoped event bus, so a StorageOnRefreshEvent posted in the same
 * activity repeats the same query. The view is also handed to a ViewPagerForScrollView as position
 * 2.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.adapter.InventoryStorageDetailsAdapter;
import com.bellavan.gskeeper.bean.storage.StorageInventoryBean;
import com.bellavan.gskeeper.contract.storage.InventoryStockDetailContract;
import com.bellavan.gskeeper.event.StorageOnRefreshEvent;
import com.bellavan.gskeeper.presenter.storage.InventoryStockDetailPresenter;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class InventoryStorageDetailFragment extends MyMvpFragment<InventoryStockDetailPresenter> implements InventoryStockDetailContract.IView {
    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    private InventoryStorageDetailsAdapter inventoryStorageDetailsAdapter;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Backing list shared with inventoryStorageDetailsAdapter. loadStorageInventory clears and
     * refills this same instance instead of replacing it, so the adapter keeps seeing the current
     * rows.
     */
    private List<StorageInventoryBean.RecordsBean> storageInBeans;
    Unbinder unbinder;
    /**
     * Set by the one-argument constructor. If that constructor was not used, onCreateView takes it
     * from the container when the container is a ViewPagerForScrollView.
     */
    private ViewPagerForScrollView viewPagerForScrollView;
    private long stockId;
    private String goodsName;
    private String models;

    /**
     * Values go into the Bundle under the keys stockId, goodsName and models, which init reads
     * back by the same names. The pager is passed only through the constructor, not the Bundle.
     */
    public static InventoryStorageDetailFragment newInstance(ViewPagerForScrollView viewPagerForScrollView,
                                                             long stockId, String goodsName, String models) {
        InventoryStorageDetailFragment fragment = new InventoryStorageDetailFragment(viewPagerForScrollView);
        Bundle bundle = new Bundle();
        bundle.putLong("stockId", stockId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("models", models);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used when the framework recreates the fragment. The pager field then stays null until
     * onCreateView recovers it from the container.
     */
    public InventoryStorageDetailFragment() {
    }

    public InventoryStorageDetailFragment(ViewPagerForScrollView viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_in_storage_detail;
    }

    @Override
    protected void init() {
        // Requires the arguments set by newInstance. A missing key yields 0 for stockId and null
        // for the strings.
        Bundle bundle = getArguments();
        stockId = bundle.getLong("stockId");
        goodsName = bundle.getString("goodsName");
        models = bundle.getString("models");
        // Same call and arguments as inventoryOnRefresh, so a refresh repeats exactly this first
        // query.
        basePresenter.loadStorageInventory(MyApplication.mBasePreferences.getGarageId(),
                stockId, "", 1, 1000, goodsName,models);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Receives StorageOnRefreshEvent posts on this activity's scoped bus, such as the one
     * InventoryStorageFragment sends after a successful count. It reruns the query with the values
     * init stored.
     */
    @Subscribe
    public void inventoryOnRefresh(StorageOnRefreshEvent inventoryOnRefreshEvent) {
        basePresenter.loadStorageInventory(MyApplication.mBasePreferences.getGarageId(),
                stockId, "", 1, 1000, goodsName,models);
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because mRecyclerView is used further down in this method.
        unbinder = ButterKnife.bind(this, view);
        //注册
        EventBusActivityScope.getDefault(_mActivity).register(this);
        // Fallback for a fragment built without the pager constructor, so the view is still
        // registered when the container is the pager.
        if (viewPagerForScrollView == null && container instanceof ViewPagerForScrollView)
            viewPagerForScrollView = (ViewPagerForScrollView) container;
        // Registers this view under position 2, while OutStorageDetailFragment uses position 1.
        if (viewPagerForScrollView != null)
            viewPagerForScrollView.setObjectForPosition(view, 2);
        storageInBeans = new ArrayList<>();
        inventoryStorageDetailsAdapter = new InventoryStorageDetailsAdapter(storageInBeans, _mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The detail adapter is wrapped, and change notifications go to this wrapper, as in
        // loadStorageInventory.
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(inventoryStorageDetailsAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind and register in onCreateView. Unregistering stops refresh events
        // from reaching a fragment whose list views are gone.
        unbinder.unbind();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    @Override
    public void loadStorageInventory(StorageInventoryBean storageInventoryBean,
                                     String startTime, String endTime) {
        // A null records list leaves the list empty rather than keeping the old rows.
        storageInBeans.clear();
        if (storageInventoryBean.getRecords() != null)
            storageInBeans.addAll(storageInventoryBean.getRecords());
        // The time range reaches the adapter before the notify, so rows rebound by the notify can
        // use it.
        inventoryStorageDetailsAdapter.upDataAdapter(startTime, endTime);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(storageInventoryBean.getSize());
    }

    @Override
    public void loadStorageInventoryError() {

    }
}
