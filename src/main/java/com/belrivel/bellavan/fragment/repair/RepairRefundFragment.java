/*
 * Lists the repair orders for flag "3" as a paged, pull-to-refresh list, using the same presenter,
 * adapter and layout as the processing list. onCreateView binds views, attaches this fragment as
 * refresh and load-more listener, and triggers a first refresh. Each request goes through
 * presenter.driverOrderList after onRefresh or onLoadMore has set page and IsRefresh. Results
 * return in setData, which rebuilds or extends repairOrderBeans and tracks loaded orders against
 * the reported total, and errors return in getDataFailure.
 */
package com.belrivel.bellavan.fragment.repair;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.repair.RepairOrderAdapter;
import com.belrivel.bellavan.bean.repair.RepairOrderBean;
import com.belrivel.bellavan.model.RepairOrderModel;
import com.belrivel.bellavan.presenter.RepairOrderPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.RepairOrderView;

import java.util.ArrayList;
import java.util.List;

public class RepairRefundFragment extends BaseMvpFragment<RepairOrderPresenter, RepairOrderView> implements
        OnRefreshListener, OnLoadMoreListener, RepairOrderView {
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;

    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;

    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    /**
     * Static, so there is one counter for every instance of this class. It is reset on refresh and
     * raised by the size of each page received.
     */
    private static int mCurrentCounter = 0;
    /**
     * Server total from the latest setData, and zero until the first response.
     */
    private static int TOTAL_COUNTER;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private RepairOrderAdapter repairOrderAdapter;
    /**
     * Backing list passed to the adapter. It is modified in place and never replaced.
     */
    private List<RepairOrderBean> repairOrderBeans = new ArrayList<>();

    //分页查询参数
    private int page = 1;
    private  String pageSize = "10";
    /**
     * Decides in setData between clearing the list and appending to it.
     */
    private boolean IsRefresh = true;

    Unbinder unbinder;

    @Override
    protected RepairOrderPresenter createPresenter() {
        return new RepairOrderPresenter(new RepairOrderModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the fragment_user_all layout without a parent. Binding must happen before
        // initView touches mRecyclerView.
        View view = inflater.inflate(R.layout.fragment_user_all, null);
        unbinder = ButterKnife.bind(this, view);

        initView();

        setOnClick();
        return view;
    }

    private void initView() {
        repairOrderAdapter = new RepairOrderAdapter(getActivity(), repairOrderBeans);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(getActivity()));

        // The header, footer and order rows are all served by this wrapper, so changes are
        // notified on it rather than on repairOrderAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(repairOrderAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");

        // Loads page 1 right away through the refresh listener.
        mRecyclerView.refresh();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each binding may be unbound only once, and a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        mCurrentCounter = 0;
        // Restarting at page 1 together with resetting the counter keeps the two in step.
        page = 1;
        presenter.driverOrderList();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // With a total of 15 and 10 per page: page 1 brings the counter to 10 and page 2 to 15.
        // Then 15 is not below 15, so the footer switches to its no-more state.
        if(mCurrentCounter < TOTAL_COUNTER){
            page++;
            presenter.driverOrderList();
        }else{
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void setData(List<RepairOrderBean> result, int count) {
        if(IsRefresh){
            repairOrderBeans.clear();
        }
        // Counts the rows actually received, treating null as none.
        mCurrentCounter += result != null ? result.size() : 0;
        TOTAL_COUNTER = count;

        // An empty page shows the placeholder only when the list is empty; otherwise the
        // placeholder keeps whatever visibility it already had.
        if(result != null &&  result.size() > 0){
            llNoContent.setVisibility(View.GONE);
            repairOrderBeans.addAll(result);
        }else if(repairOrderBeans.isEmpty()){
            llNoContent.setVisibility(View.VISIBLE);
        }

        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Finishes the refresh or load-more animation, passing 10 as the page size.
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
    }

    @Override
    public void getDataFailure(String err) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));

        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        // This listener is replaced on every failure. A retry repeats the request with page as it
        // stands, which a failed load-more has already advanced.
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.driverOrderList();
            }
        });
    }

    @Override
    public String getFlag() {
        // Distinguishes this list from the processing one, which returns "1".
        return "3";
    }

    @Override
    public int getPage() {
        // Returns the page as last advanced by onLoadMore or reset by onRefresh.
        return page;
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }


    private void setOnClick(){
    }

}
