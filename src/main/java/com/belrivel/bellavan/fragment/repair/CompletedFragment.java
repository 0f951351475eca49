/*
 * Lists completed orders in a pull-to-refresh, load-more LRecyclerView driven by
 * CompletedPresenter. Loading starts from onResume and, once onActivityCreated has run, from
 * setUserVisibleHint whenever the fragment is visible. onRefresh and onLoadMore set page and
 * IsRefresh, then call garageCompletedOrderList. The presenter answers through setData, which
 * replaces or appends to completedBeans, or through getDataFailure, which ends the loading state
 * and arms a retry.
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
import com.belrivel.bellavan.adapter.repair.CompletedAdapter;
import com.belrivel.bellavan.bean.repair.CompletedBean;
import com.belrivel.bellavan.model.CompletedModel;
import com.belrivel.bellavan.presenter.CompletedPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.CompletedView;

import java.util.ArrayList;
import java.util.List;

public class CompletedFragment extends BaseMvpFragment<CompletedPresenter, CompletedView> implements OnRefreshListener, CompletedView, OnLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private CompletedAdapter completedAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Records received since the last refresh; static, so it is shared by all CompletedFragment
     * instances.
     */
    private static int mCurrentCounter = 0;
    private static int TOTAL_COUNTER = 0;
    private int page = 1;
    /**
     * Kept as a String because getPageSize returns one; it is parsed to an int wherever
     * refreshComplete needs it.
     */
    private String pageSize = "10";
    /**
     * Backing list given to CompletedAdapter, changed only in place by clear and addAll.
     */
    private List<CompletedBean> completedBeans = new ArrayList<>();
    private boolean IsRefresh = true;


    @Override
    protected CompletedPresenter createPresenter() {
        return new CompletedPresenter(new CompletedModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_completed, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        setOnClick();
        return view;
    }

    private void setOnClick() {
    }

    private void initView() {
        //初始化recyclerView
        completedAdapter = new CompletedAdapter(getActivity(), completedBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(getActivity()));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(completedAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first load starts here rather than in initView, so each time the fragment resumes
        // the list reloads through onRefresh from page 1.
        mRecyclerView.refresh();

    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        mCurrentCounter = 0;
        page = 1;
        presenter.garageCompletedOrderList();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // Worked case: total 15 with pageSize 10 gives pages of 10 and 5; mCurrentCounter then
        // equals 15, so the next call marks the list as having no more items.
        if (mCurrentCounter < TOTAL_COUNTER) {
            // loading more
            page++;
            presenter.garageCompletedOrderList();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void setData(List<CompletedBean> beans, int total) {
        // A refresh result replaces the list; a load-more result is appended to it.
        if (IsRefresh) {
            completedBeans.clear();
        }
        if (beans != null) {
            mCurrentCounter += beans.size();
        }
        // Replaced by each response, so the load-more limit tracks the latest total.
        TOTAL_COUNTER = total;
        if (beans != null && beans.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            completedBeans.addAll(beans);
        } else {
            // An empty page leaves the no-content layout hidden while earlier pages are still
            // shown, and shows it only when nothing is loaded.
            llNoContent.setVisibility(completedBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));

    }

    @Override
    public void getDataFailure(String s) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        // Ends the loading state so the header or footer stops waiting after the failure.
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        // The retry reuses the current page and IsRefresh: a failed load-more from page 2 has
        // already moved page to 3, so reload asks for page 3 again and appends it.
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.garageCompletedOrderList();
            }
        });
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }


    /**
     * 惰加载
     **/
    public boolean canExcute = true;//onActivityCreated尚未执行
    public boolean isFirstExcute = true;//是否第一次执行Fragment的初始化

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once: it clears canExcute and replays the current visibility hint, so a hint
        // delivered before the views existed still triggers a load.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until onActivityCreated has run, mRecyclerView may still be null, so the hint only
        // reaches the superclass.
        if (canExcute) {
            return;
        } else {
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
            }
            // From then on, each call made while the fragment is visible reloads the list with
            // forceToRefresh.
            if (getUserVisibleHint()) {
                mRecyclerView.forceToRefresh();
            }
        }
    }


}
