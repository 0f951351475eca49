/*
 * Shows the stock-in records of one item on a pager page. newInstance passes the pager to the
 * constructor and puts the goods code, name and models into the arguments. init reads them back
 * and asks the presenter once for the records, using the garage id from the app preferences.
 * onCreateView registers the root view with the pager as page 0, taking the pager from the
 * container when none was given. loadStorageIn replaces the rows and hands the time range to the
 * row adapter before refreshing the list.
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
import com.bellavan.gskeeper.adapter.InStorageDetailAdapter;
import com.bellavan.gskeeper.bean.storage.StorageInBean;
import com.bellavan.gskeeper.contract.storage.InStockDetailContract;
import com.bellavan.gskeeper.presenter.storage.InStockDetailPresenter;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stock-in records of one item as page 0 inside a ViewPagerForScrollView. Unlike the
 * other two pages it is keyed by goods code.
 */
@SuppressLint("ValidFragment")
public class InStorageDetailFragment extends MyMvpFragment<InStockDetailPresenter> implements InStockDetailContract.IView {
    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    Unbinder unbinder;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;
    private InStorageDetailAdapter inStorageDetailAdapter;
    private List<StorageInBean.RecordsBean> storageInBeans;
    /**
     * Null after the no-argument constructor until onCreateView finds the pager as the container.
     */
    private ViewPagerForScrollView viewPagerForScrollView;
    private String goodsCode;
    private String goodsName;
    private String models;

    /**
     * Used when Android recreates the fragment; it then has no pager until onCreateView.
     */
    public InStorageDetailFragment() {
    }

    public InStorageDetailFragment(ViewPagerForScrollView viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;
    }

    public static InStorageDetailFragment newInstance(ViewPagerForScrollView viewPagerForScrollView,
                                                      String goodsCode, String goodsName, String models) {
        InStorageDetailFragment fragment = new InStorageDetailFragment(viewPagerForScrollView);
        Bundle bundle = new Bundle();
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("goodsName", goodsName);
        bundle.putString("models", models);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_in_storage_detail;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance; a fragment built without them gets a null
        // bundle here.
        goodsCode = bundle.getString("goodsCode");
        goodsName = bundle.getString("goodsName");
        models = bundle.getString("models");
        // Page 1 of 1000 in one request, no order; load-more is off.
        basePresenter.loadStorageIn(MyApplication.mBasePreferences.getGarageId(), goodsCode,
                "", 1, 1000, goodsName, models);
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
        // Covers the no-argument constructor: the container is used as the pager when it is one.
        if (viewPagerForScrollView == null && container instanceof ViewPagerForScrollView)
            viewPagerForScrollView = (ViewPagerForScrollView) container;
        // Without a pager, the view is simply not registered.
        if (viewPagerForScrollView != null)
            viewPagerForScrollView.setObjectForPosition(view, 0);
        storageInBeans = new ArrayList<>();
        inStorageDetailAdapter = new InStorageDetailAdapter(storageInBeans, _mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(inStorageDetailAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // The single request in init is the only load, so the footer never asks for more.
        mRecyclerView.setLoadMoreEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadStorageIn(StorageInBean storageInBean, String startTime, String endTime) {
        // Each answer replaces the rows rather than adding to them; a null record list leaves the
        // list empty.
        storageInBeans.clear();
        if (storageInBean.getRecords() != null)
            storageInBeans.addAll(storageInBean.getRecords());
        // The adapter gets the time range before the notify, so the rebound rows use the new
        // range.
        inStorageDetailAdapter.upDataAdapter(startTime, endTime);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(storageInBean.getSize());
    }

    /**
     * A failed load leaves the rows as they were.
     */
    @Override
    public void loadStorageInError() {

    }
}
