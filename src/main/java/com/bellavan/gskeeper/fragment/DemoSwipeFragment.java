/*
 * List screen that puts a swipe-to-refresh layout around an LRecyclerView, whose rows come from a
 * SwipeDeleteAdapter over the list field. onCreateView builds the adapter chain once the views are
 * bound. init styles the refresh indicator and asks the injected NewsPresenter to load. The view,
 * refresh, swipe and contract callbacks required by the implemented interfaces have empty bodies,
 * so no code here adds rows to list or acts on a row.
 */
package com.bellavan.gskeeper.fragment;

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
import com.bellavan.gskeeper.adapter.SwipeDeleteAdapter;
import com.bellavan.gskeeper.bean.list.NewsBean;
import com.bellavan.gskeeper.contract.home.NewsContract;
import com.bellavan.gskeeper.presenter.home.NewsPresenter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class DemoSwipeFragment extends MyBackMvpFragment<NewsPresenter> implements NewsContract.IView, SwipeRefreshLayout.OnRefreshListener, SwipeDeleteAdapter.onSwipeListener {
    @BindView(R.id.recycler)
    LRecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Passed to SwipeDeleteAdapter in onCreateView; no code in this class adds items to it.
     */
    private List<NewsBean> list = new ArrayList<>();
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    public static DemoSwipeFragment newInstance() {
        DemoSwipeFragment fragment = new DemoSwipeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPageNum() {
        return 0;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false).setTitles(getResources().getString(R.string.news_list));

        if (mSwipeRefreshLayout != null) {
            // The spinner settles 48dp below the top; the value is converted because this method
            // takes pixel offsets.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        // Requests the first load from the injected presenter; setdata and getDataFailure below
        // leave the list and views untouched.
        basePresenter.loadData();

    }


    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onItemClick(int postion) {
    }

    @Override
    public void onDel(int postion) {
    }

    @Override
    public void onTop(int postion) {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The adapter gets this fragment as its swipe listener, so onItemClick, onDel and onTop
        // receive the row positions.
        SwipeDeleteAdapter deleteAdapter = new SwipeDeleteAdapter(getActivity(), list, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The recycler view holds this LRecyclerViewAdapter, which wraps the swipe adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(deleteAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Pull refresh on the recycler view is off, which leaves refreshing to the surrounding
        // SwipeRefreshLayout.
        mRecyclerView.setPullRefreshEnabled(false);
        return view;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setdata(NewsBean data) {
    }

    @Override
    public void getDataFailure() {

    }
}
