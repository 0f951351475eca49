/*
 * Shows the user's orders in a paged pull-to-refresh list, with loading left to a
 * UserOrderPresenter built over a UserOrderModel. The fragment exposes the page number, a page
 * size of "10" and a fixed flag of "0" through UserOrderView. The presenter's results come back
 * through setData or getDataFailure. onRefresh and onLoadMore set IsRefresh and the page before
 * each request, and setData uses IsRefresh to choose between replacing and appending rows. Paging
 * stops once the loaded count reaches the total from the last reply.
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

public class UserAllFragment extends BaseMvpFragment<UserOrderPresenter, UserOrderView> implements OnRefreshListener, OnLoadMoreListener, UserOrderView {

    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private UserOrderAdapter rescueAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private List<OrderBean.ResultBean.RecordsBean> orderBeans = new ArrayList<>();
    private int page = 1;
    private String pageSize = "10";
    Unbinder unbinder;
    /**
     * true makes the next setData clear the rows before adding; onRefresh sets it, onLoadMore
     * clears it.
     */
    private boolean IsRefresh = true;
    /**
     * Both counters are static, so their values are shared by every instance of this fragment.
     */
    private static int mCurrentCounter = 0;
    private static int TOTAL_COUNTER = 0;

    @Override
    protected UserOrderPresenter createPresenter() {
        return new UserOrderPresenter(new UserOrderModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_all, null);
        // Views must be bound before initView, which uses mRecyclerView straight away.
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
        mRecyclerView.refresh();
    }


    private void setOnClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, so they must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        mCurrentCounter = 0;
        page = 1;
        presenter.driverOrderList();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // With a total of 23, two pages bring the counter to 20, so page 3 is requested; after it
        // reaches 23 the footer shows no more.
        if (mCurrentCounter < TOTAL_COUNTER) {
            page++;
            presenter.driverOrderList();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void setData(List<OrderBean.ResultBean.RecordsBean> result, int total) {
        if (IsRefresh) {
            orderBeans.clear();
        }
        // A null result counts as zero rows, so the counter stays unchanged.
        mCurrentCounter = mCurrentCounter + (result == null ? 0 : result.size());
        TOTAL_COUNTER = total;
        // An empty page shows the no-content panel only when no rows are loaded.
        if (result != null && result.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            orderBeans.addAll(result);
        } else {
            llNoContent.setVisibility(orderBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Reports the page size of 10 to the list so its footer can leave the loading state.
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
    }

    @Override
    public void getDataFailure(String message) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                // Retries with page unchanged, so a failed load-more asks again for the page it
                // had already advanced to.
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

    @Override
    public String getFlag() {
        // Fixed flag "0", returned on every call.
        return "0";
    }
}
