/*
 * Shows the user's orders for flag "3" as a paginated LRecyclerView list with pull-to-refresh and
 * load-more. Binding happens in onCreateView, which then refreshes. onRefresh and onLoadMore
 * adjust page and IsRefresh, then call presenter.driverOrderList, which takes no arguments; the
 * paging state is available through getPage, getPageSize and getFlag. Responses arrive in setData,
 * which refills or extends orderBeans, updates the counters and the empty-state view, and stops
 * loading. getDataFailure stops loading and installs a retry.
 */
package com.belrivel.bellavan.fragment.user;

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
import com.belrivel.bellavan.adapter.user.UserOrderAdapter;
import com.belrivel.bellavan.bean.OrderBean;
import com.belrivel.bellavan.model.UserOrderModel;
import com.belrivel.bellavan.presenter.UserOrderPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.UserOrderView;

import java.util.ArrayList;
import java.util.List;

/**退款中
 *
 */

public class UserRefundFragment extends BaseMvpFragment<UserOrderPresenter, UserOrderView>  implements OnRefreshListener, OnLoadMoreListener,UserOrderView {

    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    private UserOrderAdapter rescueAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The records-loaded count is static, so every instance of this class shares it. It goes to 0
     * on each refresh and grows by each page's size in setData.
     */
    private static int mCurrentCounter = 0;
    /**
     * Set from each response's totalPage; onLoadMore stops requesting once mCurrentCounter is no
     * longer below it.
     */
    private static int TOTAL_COUNTER = 0; // 总数量

    private List<OrderBean.ResultBean.RecordsBean> orderBeans = new ArrayList<>();

    private int page=1;
    private String pageSize="10";
    /**
     * Chooses in setData between replacing orderBeans (refresh) and appending to it (load-more).
     */
    private boolean IsRefresh=true;

    @Override
    protected UserOrderPresenter createPresenter() {
        return new UserOrderPresenter(new UserOrderModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_all, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        setOnClick();
        return view;
    }

    private void initView() {
        rescueAdapter = new UserOrderAdapter(getActivity(), orderBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(getActivity()));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(rescueAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        // Triggers onRefresh through the listener registered above, so the first page loads as
        // soon as the view is built.
        mRecyclerView.refresh();
    }

    private void setOnClick() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        IsRefresh=true;
        mCurrentCounter = 0;
        page=1;
        presenter.driverOrderList();
    }

    @Override
    public String getFlag() {
        // Distinguishes this list from UserProcessingFragment ("1") and UserCompletedFragment
        // ("2"), which otherwise run the same code.
        return "3";
    }

    @Override
    public void onLoadMore() {
        IsRefresh=false;
        // Example: 10 records are loaded and the last totalPage was 10. Since 10 < 10 is false, no
        // request is sent and the footer shows its no-more state. With totalPage 15, page would
        // instead advance to 2.
        if (mCurrentCounter < TOTAL_COUNTER) {
            page++;
            presenter.driverOrderList();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void setData(List<OrderBean.ResultBean.RecordsBean> recordsBeans, int totalPage) {
        if(IsRefresh){
            orderBeans.clear();
        }
        mCurrentCounter += recordsBeans != null ? recordsBeans.size() : 0;
        TOTAL_COUNTER=totalPage;
        if (recordsBeans != null && recordsBeans.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            orderBeans.addAll(recordsBeans);
        }else {
            // Only an empty overall list shows the empty-state layout; an empty page after
            // load-more keeps the rows already listed.
            llNoContent.setVisibility(orderBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
    }

    @Override
    public void getDataFailure(String errorMessage) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        // Failure also ends loading. The reload callback repeats driverOrderList with the current
        // page and IsRefresh, so a failed load-more retries the page already incremented.
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.driverOrderList();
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
}
