/*
 * Shows a paged notice list. onRefresh and onLoadMore set pageNum and isRefresh before asking the
 * presenter to load, and the presenter reads the page back through getPageNum. The answer comes to
 * setdata, which replaces or appends according to isRefresh and records the number of loaded rows
 * and the server total. onLoadMore compares those two to decide whether another page exists. On
 * failure, getDataFailure steps a load-more page back and registers a retry that steps it forward
 * again.
 */
package com.bellavan.gskeeper.fragment.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.NewsVersionAdapter;
import com.bellavan.gskeeper.bean.list.NewsBean;
import com.bellavan.gskeeper.contract.home.NewsContract;
import com.bellavan.gskeeper.presenter.home.NewsPresenter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged notice list: pull-to-refresh reloads page 1, load-more appends until the server total is
 * reached. A row opens the notice details.
 */
public class NewsFragment extends MyBackMvpFragment<NewsPresenter> implements NewsContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recycler)
    LRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    Unbinder unbinder;
    /**
     * True for a refresh, false for a load-more; it is set by whichever request started last.
     */
    private boolean isRefresh;
    /**
     * One-based page number of the request in flight.
     */
    private int pageNum;
    /**
     * Rows loaded so far; load-more continues only while this is below TOTAL_COUNTER, the total
     * from the last response.
     */
    private int mCurrentCounter;
    private int TOTAL_COUNTER;
    private List<NewsBean.RecordsBean> list;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false).setTitles(getResources().getString(R.string.news_list));
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load goes through onRefresh, so it starts at page 1 and shows the spinner.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The list adapter is wrapped in LRecyclerViewAdapter, so change notifications go to the
        // wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(new NewsVersionAdapter(_mActivity, list));
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Refresh goes through the SwipeRefreshLayout; the recycler only loads more.
        mRecyclerView.setPullRefreshEnabled(false);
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
        // Both fields are set before loadData so the presenter asks for page 1.
        pageNum = 1;
        isRefresh = true;
        mSwipeRefreshLayout.setRefreshing(true);
        basePresenter.loadData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // With a total of 25 and ten rows per page, the counter is 10 after page 1, so page 2 is
        // requested. After page 2 it is 20, so page 3 is requested. After page 3 it is 25, which
        // is not below 25, so the footer shows no more.
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            basePresenter.loadData();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        start(NewsDetailsFragment.newInstance(list.get(position).getId()));
    }

    @Override
    public void setdata(NewsBean data) {
        // A refresh replaces the rows; a load-more appends to them.
        if (isRefresh) {
            list.clear();
        }
        if (data.getRecords() != null) {
            list.addAll(data.getRecords());
        }
        // The placeholder shows only when nothing at all is loaded.
        llContent.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // Counted after the merge, so it covers every page loaded so far.
        mCurrentCounter = list.size();
        TOTAL_COUNTER = data.getTotal();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.refreshComplete(data.getSize());
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void getDataFailure() {
        // A failed load-more steps the page back so the retry asks for the same page again.
        if (!isRefresh) {
            pageNum--;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.refreshComplete(10);
        // The listener is set again on each failure. For a load-more the step back above moved,
        // for example, page 3 to 2, and the retry moves it to 3 again. For a refresh the page
        // stays 1.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum++;
            }
            basePresenter.loadData();
        });
    }
}
