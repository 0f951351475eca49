/*
 * One refresh starts two presenter requests. The five-day stock-in counts are answered in
 * setStroageFiveDay, and the first page of the warning list is answered in setStroageWarningList.
 * The paging state (pageNum, isRefresh, the loaded count and the server total) is shared between
 * onRefresh, onLoadMore and the list callbacks. The presenter reads the page through getPageNum
 * and getPageSize. Load-more and the failure retry reload only the warning list, never the
 * five-day row.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.InStockAdapter;
import com.bellavan.gskeeper.bean.storage.StorageFiveDayBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.contract.storage.InStockContract;
import com.bellavan.gskeeper.presenter.storage.InStockPresenter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock overview: stock-in counts of the last five days above a paged list of goods at their
 * warning level. Pull-to-refresh reloads both; load-more stops at the server total.
 */
public class InStockFragment extends MyBackMvpFragment<InStockPresenter> implements InStockContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, InStockAdapter.ItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_five_day)
    LinearLayout llFiveDay;
    /**
     * Set by the request started last: true for a refresh, false for a load-more. It decides
     * between replacing and appending, and whether a failure rolls the page back.
     */
    private boolean isRefresh;
    private int pageNum;
    /**
     * Rows loaded so far, checked against TOTAL_COUNTER, the total from the last response;
     * load-more stops once they meet.
     */
    private int mCurrentCounter;
    private int TOTAL_COUNTER;
    private List<StorageListBean.RecordsBean> list;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;

    public static InStockFragment newInstance() {
        InStockFragment fragment = new InStockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_in_stock;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false).setMyTitle("库存预警");
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48.0F));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load goes through onRefresh, so both requests start at page 1.
        onRefresh();
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        list = new ArrayList<>();
        InStockAdapter inStockAdapter = new InStockAdapter(_mActivity, list);
        inStockAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Notifications go to this wrapper rather than to the InStockAdapter it wraps.
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(inStockAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        isRefresh = true;
        mRecyclerView.setRefreshing(true);
        mSwipeRefreshLayout.setRefreshing(true);
        // Nothing here orders the two answers; each fills its own part of the screen.
        basePresenter.loadStroageFiveDay();
        basePresenter.loadStroageWarningList();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // With a total of 23 and a page size of 10, the counter reads 10, then 20, then 23. At 23
        // nothing more is requested and the footer shows no more.
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            basePresenter.loadStroageWarningList();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        // Opens the stock details of the tapped record by its id.
        start(StorageDetailsFragment.newInstance(list.get(position).getId()));
    }

    @Override
    public void setStroageWarningList(StorageListBean bean) {
        // A refresh replaces the rows and a load-more appends. A null record list adds nothing but
        // still updates the counters.
        if (isRefresh) {
            list.clear();
        }
        if (bean.getRecords() != null) {
            list.addAll(bean.getRecords());
        }
        llContent.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mCurrentCounter = list.size();
        TOTAL_COUNTER = bean.getTotal();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.refreshComplete(getPageSize());
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    /**
     * Fixed at 10 and also passed to refreshComplete.
     */
    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void getDataFailure() {
        // A failed load-more moves the page back, for example from 3 to 2, and the retry below
        // moves it to 3 again; a refresh stays at page 1.
        if (!isRefresh) {
            pageNum--;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.refreshComplete(getPageSize());
        // The retry reloads only the warning list, not the five-day counts.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum++;
            }
            basePresenter.loadStroageWarningList();
        });
    }

    @Override
    public void setStroageFiveDay(List<StorageFiveDayBean> beanList) {
        // One equal-width column per day: the count over the date.
        llFiveDay.removeAllViews();
        // Old columns are removed first, so a null list leaves the row empty.
        if (beanList == null) return;
        for (StorageFiveDayBean day : beanList) {
            TextView textView = new TextView(_mActivity);
            textView.setGravity(Gravity.CENTER);
            textView.setText(day.getNum() + "\n" + day.getStaDate());
            // A width of 0 with weight 1 shares the row evenly, so with five days each column gets
            // one fifth.
            llFiveDay.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * A five-day failure leaves whatever columns are already shown.
     */
    @Override
    public void getFiveFailure() {
    }
}
