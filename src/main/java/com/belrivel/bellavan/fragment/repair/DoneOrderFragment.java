/*
 * Shows the user's orders of type "2" in a pull-to-refresh, load-more LRecyclerView backed by
 * MyOrderPresenter. initView wires the list and starts a refresh. onRefresh resets paging to page
 * 1, and onLoadMore advances pageNum until the loaded count reaches the server total. The getters
 * expose pageNum, pageSize and the order type through MyOrderView. Results arrive in setOrdredata,
 * which replaces or appends to mRecordsBeans, the list the adapter renders.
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

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.repair.MyOrderAdapter;
import com.belrivel.bellavan.bean.repair.ResponseMyOrderBean;
import com.belrivel.bellavan.model.MyOrderModel;
import com.belrivel.bellavan.presenter.MyOrderPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.MyOrderView;

import java.util.ArrayList;
import java.util.List;

public class DoneOrderFragment extends BaseMvpFragment<MyOrderPresenter, MyOrderView>implements MyOrderView, OnRefreshListener, OnLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    private MyOrderAdapter mMyOrderAdapter;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;


    /**
     * Records received since the last refresh; static, so it is shared by all DoneOrderFragment
     * instances and kept apart from AllOrderFragment's counter.
     */
    private static int mCurrentCounter = 0;

    /**
     * Total record count from the latest response; onLoadMore stops paging when mCurrentCounter
     * reaches it.
     */
    private static int TOTAL_COUNTER = 0;

    /**
     * Backing list given to MyOrderAdapter, changed only in place by clear and addAll.
     */
    List<ResponseMyOrderBean.RecordsBean> mRecordsBeans = new ArrayList<>();

    //请求数量
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True when the next response replaces the list (set by onRefresh), false when it is appended
     * (set by onLoadMore).
     */
    private boolean IsRefresh = true;

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(new MyOrderModel());
    }

    // 2.通过LayoutInflater将布局挂载到自定义fragment上面
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_done_order, null);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView() {

        mMyOrderAdapter = new MyOrderAdapter(getContext(), mRecordsBeans);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.setRefreshHeader(new MyRefreshHeader(getActivity()));

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMyOrderAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);


        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");


        // Runs after both listeners are registered, so the refresh it starts reaches onRefresh and
        // loads page 1.
        mRecyclerView.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setOrdredata(ResponseMyOrderBean beans) {

        // A refresh result discards earlier pages before the new records are added.
        if (IsRefresh) {
            mRecordsBeans.clear();
        }

        if (beans.getRecords() != null) {
            mCurrentCounter += beans.getRecords().size();
        }

        // Overwritten by every response, so the limit follows the server's latest total.
        TOTAL_COUNTER = Integer.valueOf(beans.getTotal());

        // The no-content layout shows only when the list holds no records: a non-empty page
        // hides it.
        if (beans.getRecords() != null && beans.getRecords().size() > 0) {
            llNoContent.setVisibility(View.GONE);
            mRecordsBeans.addAll(beans.getRecords());
        } else if (mRecordsBeans.isEmpty()) {
            llNoContent.setVisibility(View.VISIBLE);
        }

        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(pageSize);
    }


    @Override
    public void onRefresh() {
        IsRefresh = true;
        // Counter and page are reset before the request so a refresh starts counting from zero.
        mCurrentCounter = 0;
        pageNum = 1;
        presenter.getMyOrder();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // Worked case: total 12 with pageSize 10 gives pages of 10 and 2; mCurrentCounter then
        // equals 12, so the next call marks the list as having no more items.
        if (mCurrentCounter < TOTAL_COUNTER) {
            // loading more
            pageNum++;
            presenter.getMyOrder();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public String getOrderType() {
        // Order type returned through MyOrderView; AllOrderFragment returns "0" for its list.
        return "2";
    }
}
