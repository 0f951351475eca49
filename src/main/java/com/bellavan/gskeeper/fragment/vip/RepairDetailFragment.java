/*
 * Shows a member's repair records in a list without paging, placed inside a parent view pager.
 * init reads memberId, carNo and memberMobile from the arguments set by newInstance and asks the
 * presenter to load details with type "1". The presenter answers through loadVIPDetail, which
 * refills the list that onCreateView wired to the adapter. Tapping a row posts an event holding a
 * BillingDetailsFragment for that record's id on the activity-scoped event bus.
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
import com.bellavan.gskeeper.adapter.DetailsRepairAdapter;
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
 * The lint check is suppressed because the class keeps a constructor with a parameter next to the
 * no-argument one.
 */
@SuppressLint("ValidFragment")
public class RepairDetailFragment extends MyMvpFragment<VipRepairPresenter> implements VipDetailsListContract.IView, OnItemClickListener {

    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    /**
     * Set when views are bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Only set when the fragment is built through newInstance or when the container turns out to
     * be this pager. A fragment recreated by the system goes through the no-argument constructor
     * and starts with null here.
     */
    private ViewPagerForScrollView viewPagerForScrollView;
    private long memberId;
    private String carNo;
    private String memberMobile;
    /**
     * Shared backing list: the adapter reads it, and loadVIPDetail and onItemClick work on it. It
     * is therefore cleared and refilled in place, never replaced.
     */
    private List<VipDetailsRepairBean.RecordsBean> recordsBeans;
    private DetailsRepairAdapter detailsRepairAdapter;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;

    public RepairDetailFragment() {
    }

    public RepairDetailFragment(ViewPagerForScrollView viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;
    }

    /**
     * The ids go into the Bundle so they survive recreation; the pager reference does not, which
     * is why onCreateView falls back to the container.
     */
    public static RepairDetailFragment newInstance(ViewPagerForScrollView viewPagerForScrollView,
                                                   long memberId, String carNo, String memberMobile) {
        RepairDetailFragment fragment = new RepairDetailFragment(viewPagerForScrollView);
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
        // Only the first argument differs from the rescue list's call ("1" here, "2" there); the
        // other arguments are passed the same way.
        basePresenter.loadVIPDetail("1", carNo, memberId, memberMobile, "", 1, 1000);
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
        // Recovers the pager after recreation, when the constructor-set field is null but the
        // container is the pager itself.
        if (viewPagerForScrollView == null && container instanceof ViewPagerForScrollView) {
            viewPagerForScrollView = (ViewPagerForScrollView) container;
        }
        if (viewPagerForScrollView != null) {
            // Registers this page's view at index 0 of the pager; the rescue list registers at
            // index 1.
            viewPagerForScrollView.setObjectForPosition(view, 0);
        }
        recordsBeans = new ArrayList<>();
        detailsRepairAdapter = new DetailsRepairAdapter(recordsBeans, _mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(detailsRepairAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Load-more is turned off. init issues a single request, and loadVIPDetail replaces the
        // whole list.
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
        // Clearing first means a response with null records leaves the list empty instead of
        // showing the previous rows.
        recordsBeans.clear();
        if (vipDetailsRepairBean.getRecords() != null) {
            recordsBeans.addAll(vipDetailsRepairBean.getRecords());
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the list's refresh state, passing the size value reported in the response.
        mRecyclerView.refreshComplete(vipDetailsRepairBean.getSize());
    }

    @Override
    public void loadVipError() {

    }

    @Override
    public void onItemClick(View view, int i) {
        // i indexes recordsBeans directly, so the backing list and the adapter must stay in step.
        EventBusActivityScope.getDefault(_mActivity).post(new StartVipBrotherEvent(BillingDetailsFragment.newInstance(recordsBeans.get(i).getId())));
    }
}
