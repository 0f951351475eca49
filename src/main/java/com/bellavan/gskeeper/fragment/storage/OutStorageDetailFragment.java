/*
 * Shows the outbound records of one stock item in the same recycler layout as the inventory detail
 * list. init reads the stock id, goods name and model from the arguments and asks the presenter
 * for them, with the fixed arguments 1 and 1000. loadStorageOut refills the list that onCreateView
 * built and refreshes the wrapping adapter. The view is registered with the ViewPagerForScrollView
 * at position 1. This fragment does not join the event bus, so it queries only when init runs.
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
import com.bellavan.gskeeper.adapter.OutStorageDetailsAdapter;
import com.bellavan.gskeeper.bean.storage.StorageOutBean;
import com.bellavan.gskeeper.contract.storage.OutStockDetailContract;
import com.bellavan.gskeeper.presenter.storage.OutStockDetailPresenter;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class OutStorageDetailFragment extends MyMvpFragment<OutStockDetailPresenter> implements OutStockDetailContract.IView {
    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    Unbinder unbinder;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;
    private OutStorageDetailsAdapter outStorageDetailsAdapter;
    /**
     * Backing list shared with outStorageDetailsAdapter. It is cleared and refilled in place, so
     * the adapter always reads the current rows.
     */
    private List<StorageOutBean.RecordsBean> storageInBeans;
    private ViewPagerForScrollView viewPagerForScrollView;
    private long stockId;
    private String goodsName;
    private String models;

    /**
     * Used on framework recreation. The pager then comes from the container in onCreateView.
     */
    public OutStorageDetailFragment() {
    }

    public OutStorageDetailFragment(ViewPagerForScrollView viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;
    }

    /**
     * The keys stockId, goodsName and models must match the ones init reads. The pager travels
     * only through the constructor.
     */
    public static OutStorageDetailFragment newInstance(ViewPagerForScrollView viewPagerForScrollView,
                                                       long stockId, String goodsName, String models) {
        OutStorageDetailFragment fragment = new OutStorageDetailFragment(viewPagerForScrollView);
        Bundle bundle = new Bundle();
        bundle.putLong("stockId", stockId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("models", models);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        // Shares the inventory detail layout; binding needs only the view with id recycler from
        // it.
        return R.layout.fragment_in_storage_detail;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        stockId = bundle.getLong("stockId");
        goodsName = bundle.getString("goodsName");
        models = bundle.getString("models");
        // Arguments in order: the garage id from preferences, the stock id, an empty string, 1,
        // 1000, the goods name and the model.
        basePresenter.loadStorageOut(MyApplication.mBasePreferences.getGarageId(), stockId,
                "", 1, 1000, goodsName,models);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Recovers the pager from the container when the constructor did not supply one, so a
        // recreated fragment still registers its view.
        if (viewPagerForScrollView == null && container instanceof ViewPagerForScrollView)
            viewPagerForScrollView = (ViewPagerForScrollView) container;
        // Position 1 here, against 2 for the inventory detail page.
        if (viewPagerForScrollView != null)
            viewPagerForScrollView.setObjectForPosition(view, 1);
        storageInBeans = new ArrayList<>();
        outStorageDetailsAdapter = new OutStorageDetailsAdapter(storageInBeans, _mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(outStorageDetailsAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Load-more is off, so the list shows only what the single query returns.
        mRecyclerView.setLoadMoreEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view binding is released, since this fragment never registered on a bus.
        unbinder.unbind();
    }

    @Override
    public void loadStorageOut(StorageOutBean storageOutBean, String startTime, String endTime) {
        // A null records list leaves the list empty instead of keeping the previous rows.
        storageInBeans.clear();
        if (storageOutBean.getRecords() != null)
            storageInBeans.addAll(storageOutBean.getRecords());
        // The time range is set on the adapter before the notify, so the rebound rows use it.
        outStorageDetailsAdapter.upDataAdapter(startTime, endTime);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(storageOutBean.getSize());
    }

    @Override
    public void loadStorageOutError() {

    }
}
