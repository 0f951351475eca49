/*
 * Shows income totals and a paged list of monthly bill records, with pull-to-refresh and
 * load-more. A refresh resets pageNum to 1 and asks the presenter for both the totals and the
 * first page. The presenter reads the page through getPageNum and answers with setTitleBean,
 * setListData or getDataFailure. The isRefresh flag, set by whichever path started the request,
 * decides whether a new page replaces or extends the list and whether a failure rolls pageNum
 * back. Tapping a row opens that month's details.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.BillAdapter;
import com.bellavan.gskeeper.bean.mine.BillListBean;
import com.bellavan.gskeeper.bean.mine.BillTitleBean;
import com.bellavan.gskeeper.contract.mine.BillContract;
import com.bellavan.gskeeper.presenter.mine.BillPresenter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class BillFragment extends MyBackMvpFragment<BillPresenter> implements BillContract.IView,
        OnItemClickListener, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static BillFragment newInstance() {
        Bundle args = new Bundle();
        BillFragment fragment = new BillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_rescue_price)
    TextView tvRescuePrice;
    @BindView(R.id.tv_maintenance_price)
    TextView tvMaintenancePrice;
    @BindView(R.id.tv_repair_price)
    TextView tvRepairPrice;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Wrapped by mLRecyclerViewAdapter, which is the adapter the recycler view actually receives
     * and the one that reports item clicks.
     */
    private BillAdapter billAdapter;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;


    /**
     * Page being requested, starting at 1; the presenter reads it through getPageNum.
     */
    private int pageNum;

    /**
     * True when the latest request came from onRefresh, false when it came from onLoadMore.
     */
    private boolean isRefresh;
    /**
     * Number of rows held so far; recomputed from list after each response.
     */
    private int mCurrentCounter;
    /**
     * Total record count reported by the latest response; load-more stops once mCurrentCounter
     * reaches it.
     */
    private int TOTAL_COUNTER;
    private List<BillListBean.RecordsBean> list;
    Unbinder unbinder;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void init() {
        initToolbar(false, false, false);
        setOnClick(ivBack);

        if (mSwipeRefreshLayout != null) {
            // Moves the refresh spinner to 48 dp below the top edge.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        // Starts the first load as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                pop();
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
        // setListData fills this list and then notifies the wrapping adapter to redraw.
        list = new ArrayList<>();
        billAdapter = new BillAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(billAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes list directly, and the record's statistics month is passed on to
        // the detail screen.
        start(BillMonthFragment.newInstance(list.get(position).getStatisticsMonth()));//进入账单月详情
    }


    @Override
    public void onLoadMore() {
        isRefresh = false;
        // With 20 rows held and a total of 35, pageNum goes from 2 to 3 and page 3 is requested;
        // with 35 of 35 the no-more state is shown instead.
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            basePresenter.loadListData();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset before both requests, so getPageNum returns 1 to the presenter.
        pageNum = 1;
        isRefresh = true;
        mRecyclerView.setRefreshing(true);
        mSwipeRefreshLayout.setRefreshing(true);
        basePresenter.loadTitleData();
        basePresenter.loadListData();
    }

    @Override
    public void setTitleBean(BillTitleBean billTitleBean) {        //收入统计
        if (billTitleBean != null) {
            tvTotalPrice.setText("￥" + billTitleBean.getTotalInCome());
            tvRescuePrice.setText("￥" + billTitleBean.getRcInCome());
            tvMaintenancePrice.setText("￥" + billTitleBean.getUpKeepInCome());
            tvRepairPrice.setText("￥" + billTitleBean.getRepairInCome());
        }
    }

    @Override
    public void setListData(BillListBean billListBean) {            //列表数据
        if (billListBean.getRecords() != null) {
            if (isRefresh) {
                // The list is cleared only on a refresh that brought records; a refresh whose
                // records are null keeps the old rows.
                list.clear();
            }
            list.addAll(billListBean.getRecords());
        }

        mCurrentCounter = list.size();
        // Taken from every response and feeds the check in onLoadMore.
        TOTAL_COUNTER = billListBean.getTotal();

        mLRecyclerViewAdapter.notifyDataSetChanged();

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Ends the recycler's refresh or load-more state, passing the size value from the
        // response.
        mRecyclerView.refreshComplete(billListBean.getSize());
    }

    @Override
    public void getDataFailure() {                          //获取数据失败
        if (!isRefresh) {
            // Undoes the increment from onLoadMore, so a failed page 3 sets pageNum back to 2.
            pageNum = pageNum - 1;
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(10);
        // On retry, load-more increments again and requests the same failed page (3 in the
        // example), while a refresh retries page 1 unchanged. Only the list is reloaded, not the
        // totals.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum += 1;
            }
            basePresenter.loadListData();
        });
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }
}
