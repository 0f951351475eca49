/*
 * Shows a member's rescue records in a list without paging, placed inside a parent view pager.
 * init reads memberId, carNo and memberMobile from the arguments set by newInstance and asks the
 * presenter for details with type "2". The presenter answers through loadVIPDetail, which refills
 * the list that onCreateView attached to a DetailsRescueAdapter. Tapping a row posts a
 * StartVipBrotherEvent holding a BillingDetailsFragment for that record's id on the
 * activity-scoped event bus.
 */
package com.bellavan.gskeeper.fragment.vip;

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
import com.bellavan.gskeeper.adapter.DetailsRescueAdapter;
import com.bellavan.gskeeper.bean.vip.VipDetailsRepairBean;
import com.bellavan.gskeeper.contract.vip.VipDetailsListContract;
import com.bellavan.gskeeper.event.StartVipBrotherEvent;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.presenter.vip.VipRepairPresenter;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * The lint check is suppressed because the class keeps a constructor with a parameter as well as
 * the no-argument one.
 */
@SuppressLint("ValidFragment")
public class RescueDetailFragment extends MyMvpFragment<VipRepairPresenter> implements VipDetailsListContract.IView, OnItemClickListener {

    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    /**
     * Assigned when views are bound in onCreateView and used to release them in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Null when the system recreates the fragment through the no-argument constructor;
     * onCreateView then tries the container instead.
     */
    private ViewPagerForScrollView viewPagerForScrollView;
    private long memberId;
    private String carNo;
    private String memberMobile;
    /**
     * The adapter reads this same list object, so loadVIPDetail clears and refills it rather than
     * assigning a new list.
     */
    private List<VipDetailsRepairBean.RecordsBean> recordsBeans;
    private DetailsRescueAdapter detailsRescueAdapter;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;

    public RescueDetailFragment() {
    }

    public RescueDetailFragment(ViewPagerForScrollView viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;
    }

    /**
     * The ids are saved in the Bundle so they survive recreation; the pager is passed only through
     * the constructor.
     */
    public static RescueDetailFragment newInstance(ViewPagerForScrollView viewPagerForScrollView,
                                                   long memberId, String carNo, String memberMobile) {
        RescueDetailFragment fragment = new RescueDetailFragment(viewPagerForScrollView);
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", memberId);
        bundle.putString("carNo", carNo);
        bundle.putString("memberMobile", memberMobile);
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
        memberId = bundle.getLong("memberId");
        carNo = bundle.getString("carNo");
        memberMobile = bundle.getString("memberMobile");
        // Only the first argument differs from the repair list's call ("2" here, "1" there); the
        // other arguments are passed the same way.
        basePresenter.loadVIPDetail("2", carNo, memberId, memberMobile, "", 1, 1000);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Falls back to the container when no pager came through the constructor, for example
        // after recreation.
        if (viewPagerForScrollView == null && container instanceof ViewPagerForScrollView) {
            viewPagerForScrollView = (ViewPagerForScrollView) container;
        }
        if (viewPagerForScrollView != null) {
            // Registers this page's view at index 1 of the pager; the repair list uses index 0.
            viewPagerForScrollView.setObjectForPosition(view, 1);
        }
        recordsBeans = new ArrayList<>();
        detailsRescueAdapter = new DetailsRescueAdapter(recordsBeans, _mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(detailsRescueAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // No load-more: the list is filled only by the single request from init.
        mRecyclerView.setLoadMoreEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadVIPDetail(VipDetailsRepairBean vipDetailsRepairBean) {
        // Clearing first means a response with null records shows an empty list instead of the
        // previous rows.
        recordsBeans.clear();
        if (vipDetailsRepairBean.getRecords() != null) {
            recordsBeans.addAll(vipDetailsRepairBean.getRecords());
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the list's refresh state, passing the size value the response reports.
        mRecyclerView.refreshComplete(vipDetailsRepairBean.getSize());
    }

    @Override
    public void loadVipError() {

    }

    @Override
    public void onItemClick(View view, int i) {
        // Position i is used as an index into recordsBeans, so the list and the adapter must hold
        // the same rows.
        EventBusActivityScope.getDefault(_mActivity).post(new StartVipBrotherEvent(BillingDetailsFragment.newInstance(recordsBeans.get(i).getId())));
    }
}
