/*
 * Lists repair orders page by page and behaves like RepairAllFragment, except that getFlag returns
 * "2" instead of "0". onRefresh starts again at page 1 and clears the rows. onLoadMore fetches the
 * next page only while fewer rows are loaded than the reported total. Because the counters are
 * static, all instances of this class share them.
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

/**
 * 已完成
 *
 */
public class RepairCompletedFragment extends BaseMvpFragment<RepairOrderPresenter, RepairOrderView> implements OnRefreshListener, OnLoadMoreListener, RepairOrderView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private RepairOrderAdapter repairOrderAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The adapter holds this exact list, so setData edits it directly and then notifies the
     * wrapping adapter.
     */
    private List<RepairOrderBean> repairOrderBeans = new ArrayList<>();

    private static int TOTAL_COUNTER; //数据总数
    private static int mCurrentCounter; // 已加载的数据量

    private int page = 1;
    private String pageSize  ="10";
    /**
     * Chooses whether setData clears the rows before adding the new ones; onRefresh sets it and
     * onLoadMore unsets it.
     */
    private boolean IsRefresh = true;
    @Override
    protected RepairOrderPresenter createPresenter() {
        return new RepairOrderPresenter(new RepairOrderModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_all, null);
        // Must run before initView, which reads mRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setOnClick();

        return view;
    }

    private void initView() {
        repairOrderAdapter = new RepairOrderAdapter(getActivity(),repairOrderBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final MyRefreshHeader refreshHeader = new MyRefreshHeader(getActivity());
        mRecyclerView.setRefreshHeader(refreshHeader);

        // Notifications go through this wrapper rather than repairOrderAdapter directly.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(repairOrderAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("\u62fc\u547d\u52a0\u8f7d\u4e2d", "\u5df2\u7ecf\u5230\u5934\u4e86", "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume through the listener registered in initView, so the list
        // reloads from page 1 when the fragment returns.
        mRecyclerView.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * 刷新视图
     */
    @Override
    public void  onRefresh() {
        IsRefresh = true;
        // Without this reset, counts from earlier pages would carry into the new first page and
        // could end paging early.
        mCurrentCounter = 0;
        page = 1;
        presenter.driverOrderList();
    }

    @Override
    public void  onLoadMore() {
        IsRefresh = false;
        // With a total of 12 and a page size of 10, page 1 brings the count to 10 and page 2 is
        // requested. After 2 more rows the count is 12 and the footer shows no more.
        if (mCurrentCounter < TOTAL_COUNTER) {
            // loading more
            page +=1;
            presenter.driverOrderList();
        } else {
            //the end
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public String getFlag() {
        return "2";
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setData(List<RepairOrderBean> data, int totalCount) {
        // Loads appended by onLoadMore keep the earlier rows; only a refresh starts from an empty
        // list.
        if (IsRefresh){
            repairOrderBeans.clear();
        }
        if (data != null) {
            mCurrentCounter += data.size();
        }
        // Replaced by each response, whether or not it carried rows.
        TOTAL_COUNTER = totalCount;
        // A null or empty page shows the no-content placeholder when no rows are loaded.
        if (data != null && data.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            repairOrderBeans.addAll(data);
        } else {
            llNoContent.setVisibility(repairOrderBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Passes the page size 10 parsed from pageSize when ending the loading state.
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
    }

    @Override
    public void getDataFailure(String msgInfo) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        // The retry listener calls the presenter with the page as it stands, which includes any
        // advance made by onLoadMore.
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.driverOrderList();
            }
        });
    }

    private void setOnClick() {

    }
}
