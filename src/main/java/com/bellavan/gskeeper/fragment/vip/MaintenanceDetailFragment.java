/*
 * Shows a member's maintenance records as a clickable list on one page of a pager. init reads the
 * member id, car number and mobile from the arguments and asks the presenter for the records. The
 * answer arrives in loadVIPDetail, which refills the list behind the adapter that onCreateView
 * builds. Tapping a row posts an event on the activity-scoped event bus; the event carries a
 * BillingDetailsFragment for that record's id. loadVIPDetail and onItemClick both depend on the
 * list and adapters that onCreateView creates.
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
import com.bellavan.gskeeper.adapter.DetailsMaintainAdapter;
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
 * Only memberId, carNo and memberMobile travel in the arguments Bundle. The pager is kept only in
 * a field set by the constructor, or taken from the container view when recreated by the system.
 */
@SuppressLint("ValidFragment")
public class MaintenanceDetailFragment extends MyMvpFragment<VipRepairPresenter> implements VipDetailsListContract.IView, OnItemClickListener {

    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    Unbinder unbinder;
    private ViewPagerForScrollView viewPagerForScrollView;
    private DetailsMaintainAdapter detailsMaintainAdapter;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Created in onCreateView and handed to the adapter. loadVIPDetail clears and refills this
     * same instance rather than assigning a new list, and onItemClick indexes it by row position.
     */
    private List<VipDetailsRepairBean.RecordsBean> recordsBeans;
    private long memberId;
    private String carNo;
    private String memberMobile;


    /**
     * The three values are stored under keys that init reads back, so a key renamed here must be
     * renamed there as well.
     */
    public static MaintenanceDetailFragment newInstance(ViewPagerForScrollView viewPagerForScrollView, long memberId, String carNo, String memberMobile) {

        Bundle args = new Bundle();

        MaintenanceDetailFragment fragment = new MaintenanceDetailFragment(viewPagerForScrollView);
        args.putLong("memberId", memberId);
        args.putString("carNo", carNo);
        args.putString("memberMobile", memberMobile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android needs this public no-argument constructor to recreate the fragment.
     */
    public MaintenanceDetailFragment() {
    }

    public MaintenanceDetailFragment(ViewPagerForScrollView viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;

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

        // Fixed values fill the remaining arguments of the request. The result comes back through
        // this view's contract methods.
        basePresenter.loadVIPDetail("3", carNo, memberId, memberMobile, "", 1, 1000);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before mRecyclerView is used below, because binding is what sets that field.
        unbinder = ButterKnife.bind(this, view);
        if (viewPagerForScrollView == null && container instanceof ViewPagerForScrollView) {
            viewPagerForScrollView = (ViewPagerForScrollView) container;
        }
        // Skipped when no pager was passed in and the container is not one, so the page is then
        // not registered.
        if (viewPagerForScrollView != null) {
            viewPagerForScrollView.setObjectForPosition(view, 2);
        }
        recordsBeans = new ArrayList<>();
        detailsMaintainAdapter = new DetailsMaintainAdapter(_mActivity, recordsBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Row clicks are registered on the wrapping adapter and reach onItemClick with the row
        // position.
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(detailsMaintainAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView through the binding. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void loadVIPDetail(VipDetailsRepairBean vipDetailsBaseInfoBean) {
        // A null records list leaves the page empty instead of keeping the old rows.
        recordsBeans.clear();
        if (vipDetailsBaseInfoBean.getRecords() != null) {

            recordsBeans.addAll(vipDetailsBaseInfoBean.getRecords());
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the recycler's refresh state and passes it the size reported in the response.
        mRecyclerView.refreshComplete(vipDetailsBaseInfoBean.getSize());
    }

    @Override
    public void loadVipError() {

    }

    @Override
    public void onItemClick(View view, int position) {

        // position indexes recordsBeans directly. Starting the BillingDetailsFragment is left to
        // whoever handles the event; this fragment only posts it.
        EventBusActivityScope.getDefault(_mActivity).post(new StartVipBrotherEvent(BillingDetailsFragment.newInstance(recordsBeans.get(position).getId())));

    }
}
