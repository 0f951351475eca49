/*
 * Shows a paged list of members in a pull-to-refresh list and lets the user open or delete a row.
 * onRefresh resets pageNum to 1 and sets isRefresh, so setdata replaces the rows. onLoadMore
 * clears isRefresh and advances pageNum only while fewer rows are loaded than the server total, so
 * setdata appends instead. vipError rolls back a failed load-more page and installs a retry that
 * requests it again. A delete goes through a confirm dialog, then the presenter, then
 * delVipSuccess, which reloads from page 1.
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
import com.bellavan.gskeeper.adapter.ToBePerfectedAdapter;
import com.bellavan.gskeeper.bean.vip.ToBePerfectedBean;
import com.bellavan.gskeeper.contract.vip.ToBePerfectedContract;
import com.bellavan.gskeeper.fragment.vip.PerfectVipDataFragment;
import com.bellavan.gskeeper.presenter.vip.ToPerfectVipPresenter;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for the presenter and as the listener for swipe refresh, footer load-more,
 * and the adapter's row click and delete callbacks.
 */
public class ToBePerfectedVipFragment extends MyBackMvpFragment<ToPerfectVipPresenter> implements ToBePerfectedContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, ToBePerfectedAdapter.onSwipeListener {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * True for a page-1 reload and false for load-more; setdata uses it to decide whether to clear
     * rows, and vipError uses it to decide whether to roll pageNum back.
     */
    private boolean isRefresh;
    /**
     * 1-based page index that the presenter reads through getPageNum on each loadVipList call.
     */
    private int pageNum;
    /**
     * Row count after the last setdata; onLoadMore compares it with TOTAL_COUNTER, so with 20 of
     * 35 rows loaded it requests the next page, and at 35 of 35 it marks the footer as having no
     * more.
     */
    private int mCurrentCounter;
    /**
     * Total record count reported by the server in the last page received.
     */
    private int TOTAL_COUNTER;
    /**
     * Rows shown by ToBePerfectedAdapter; setdata and delVipSuccess change it, and then they
     * notify the wrapper adapter.
     */
    private List<ToBePerfectedBean.RecordsBean> list;
    /**
     * Wraps ToBePerfectedAdapter to add the load-more footer; change notifications go through this
     * wrapper.
     */
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;
    private ToBePerfectedAdapter toBePerfectedAdapter;

    public static ToBePerfectedVipFragment newInstance() {
        ToBePerfectedVipFragment fragment = new ToBePerfectedVipFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_to_be_perfected_vip;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false).setTitles("待完善会员");
        if (mSwipeRefreshLayout != null) {
            // Puts the spinner's resting position 48dp from the top.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48.0F));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        // Starts loading page 1 as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void initInject() {
        // Fills basePresenter through the fragment component before the presenter is used.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the superclass inflated; the list setup
        // below depends on these fields being set.
        unbinder = ButterKnife.bind(this, view);
        list = new ArrayList<>();
        toBePerfectedAdapter = new ToBePerfectedAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(toBePerfectedAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Sends row taps to onItemViewClickListener and delete requests to onDel.
        toBePerfectedAdapter.setOnDelListener(this);
        mRecyclerView.setLoadMoreEnabled(true);
        // Reaching the footer calls onLoadMore.
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(com.amap.api.navi.R.color.c_14, R.color.colorTextBlack, android.R.color.white);
        // Footer hints for the loading state, the end of the list and a network error that can be
        // tapped to retry.
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; after this call mRecyclerView and the other bound fields are
        // null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        isRefresh = true;
        // Both the list's own refresh state and the swipe spinner are set before the request, so
        // the later refreshComplete and setRefreshing(false) calls have state to end.
        mRecyclerView.setRefreshing(true);
        mSwipeRefreshLayout.setRefreshing(true);
        basePresenter.loadVipList();
    }

    @Override
    public void setdata(ToBePerfectedBean data) {
        // Rows are replaced or appended only when the page has records. An empty or null refresh,
        // or any empty page while no rows are loaded, shows the llContent placeholder and leaves
        // the list as it was.
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            if (isRefresh) {
                list.clear();
            }
            list.addAll(data.getRecords());
            llContent.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else if (isRefresh || list.isEmpty()) {
            llContent.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        // The counters are updated even for an empty page, so the next onLoadMore decides against
        // the latest server total.
        mCurrentCounter = list.size();
        TOTAL_COUNTER = data.getTotal();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // The swipe spinner only runs for a refresh, so it is stopped only when it is showing.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Ends the footer's loading state using the page size the server reported.
        mRecyclerView.refreshComplete(data.getSize());
    }

    @Override
    public void delVipSuccess(int pos) {
        // Removes the row locally first, so it disappears before the reload returns.
        list.remove(pos);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Server page offsets shift after a delete, so paging restarts from page 1.
        onRefresh();
    }

    @Override
    public void vipError() {
        // A failed load-more had already incremented pageNum, so it is stepped back; for example,
        // a failed page 3 goes back to 2.
        if (!isRefresh) {//如果是下拉刷新 第几页都是 1
            pageNum--;
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Ends the footer's loading state, so it can show the error hint.
        mRecyclerView.refreshComplete(10);
        // The retry increments pageNum again for a load-more, so it requests the same failed page
        // (2 back to 3); a refresh retries page 1.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum++;
            }
            basePresenter.loadVipList();
        });
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    /**
     * No filter, sort order or bill type is supplied; the presenter receives null for each of the
     * three getters.
     */
    @Override
    public String getCondition() {
        return null;
    }

    @Override
    public String getOrderBy() {
        return null;
    }

    @Override
    public String getBillType() {
        return null;
    }

    @Override
    public void onLoadMore() {
        // Cleared before the check, so the page that arrives next is appended rather than
        // replacing the list.
        isRefresh = false;
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            basePresenter.loadVipList();
        } else {
            //这里就是加载完成
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onItemViewClickListener(int pos) {
        // Opens the detail screen for the tapped row's id.
        start(PerfectVipDataFragment.newInstance(list.get(pos).getId()));
    }

    @Override
    public void onDel(int pos) {
        // The delete runs only after OK is pressed; cancel just closes the dialog.
        LogoutMyAccountDialog dialog = new LogoutMyAccountDialog(_mActivity, "取消", "删除", "是否确定删除该会员");
        dialog.show();
        dialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                dialog.dismiss();
                // The row position captured when the dialog opened goes to the presenter, which
                // returns it to delVipSuccess.
                basePresenter.delVip(list.get(pos).getId(), pos);
            }

            @Override
            public void onClickConelListenter() {
                dialog.dismiss();
            }
        });
    }
}
