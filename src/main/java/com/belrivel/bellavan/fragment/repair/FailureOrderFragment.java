/*
 * Shows a paged, pull-to-refresh list of repair orders and receives each page through the
 * MyOrderView methods it implements. The fragment reports a fixed order type, the current page
 * number and the page size, and the rows come back in setOrdredata. onRefresh resets to page 1,
 * and onLoadMore asks for the next page only while the rows received so far are fewer than the
 * reported total. setOrdredata replaces the rows after a refresh, appends them after a load-more,
 * and shows or hides an empty view. initView ends by starting a refresh, so the first page loads
 * as soon as the view is built.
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

public class FailureOrderFragment extends BaseMvpFragment<MyOrderPresenter, MyOrderView> implements MyOrderView, OnRefreshListener, OnLoadMoreListener {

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
    private LRecyclerViewAdapter mLRecyclerViewAdapter;//包装了的确Adapter
    /**
     * Running count of rows received since the last refresh, compared with TOTAL_COUNTER to decide
     * whether another page exists; both fields are static, so every instance of this fragment
     * shares them.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total row count taken from the latest response.
     */
    private  static int TOTAL_COUNTER = 0;

    /**
     * Page index requested next, starting at 1; onRefresh resets it to 1 and onLoadMore increments
     * it before each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells setOrdredata whether to replace the rows (true) or append to them (false); onRefresh
     * and onLoadMore set it before each request.
     */
    private boolean IsRefresh = true;

    /**
     * Row list handed to MyOrderAdapter at creation; setOrdredata changes it in place and then
     * notifies the wrapping adapter.
     */
    List<ResponseMyOrderBean.RecordsBean> mRecordsBeans = new ArrayList<>();

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(new MyOrderModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_failure_order, null);
        // Binding must happen before initView, which uses the bound list view; onDestroyView
        // releases it through this Unbinder.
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
        // The adapter is wrapped so LRecyclerView can add its header and footer, so change
        // notifications go to the wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMyOrderAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack ,android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");

        // Triggers onRefresh, so page 1 is requested as soon as the view exists.
        mRecyclerView.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getOrderType() {
        // Fixed order type that this list reports for its requests.
        return "3";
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
    public void setOrdredata(ResponseMyOrderBean bean) {
        if (IsRefresh) {
            mRecordsBeans.clear();
        }

        // Null records count as zero; for example, pages of 10, 10 and 5 rows bring the count to
        // 25.
        mCurrentCounter = mCurrentCounter + (bean.getRecords() == null ? 0 : bean.getRecords().size());

        TOTAL_COUNTER = Integer.valueOf(bean.getTotal());

        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            llNoContent.setVisibility(View.GONE);
            mRecordsBeans.addAll(bean.getRecords());
        }else {
            // The empty view shows only when no rows are listed.
            llNoContent.setVisibility(mRecordsBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the list's refresh or loading state for this page.
        mRecyclerView.refreshComplete(pageSize);     //显示数据,pagesize为每页显示的数量，一般不变
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        // Count and page are reset before the request so that a refresh starts again from page 1.
        mCurrentCounter = 0;
        pageNum = 1;
        presenter.getMyOrder();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // With a total of 25 and 10 rows per page, counts of 10 and 20 request pages 2 and 3, and
        // at 25 the footer switches to its no-more state.
        if (mCurrentCounter < TOTAL_COUNTER) {  //首先判断当前条目数是否小于总数
            pageNum++;     //索引赋值
            presenter.getMyOrder();     //继续请求
        } else {
            mRecyclerView.setNoMore(true);  //若不是，则已经是最后一页了
        }
    }
}
