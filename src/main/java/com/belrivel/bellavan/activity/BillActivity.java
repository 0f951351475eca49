/*
 * Shows the shop's bills as one paged list with a sticky header per month. onRefresh and
 * onLoadMore set the page and the refresh flag, then call the presenter. The presenter reads
 * getPage and getPageSize and answers with setData or getDataFailure. setData flattens each
 * month's bills into billListBeans and records where each month ends in headposition. The three
 * lists are shared by reference with BillAdapter1 and its StickyHeaderDecoration, so they are
 * refilled in place and the adapter sees the change after notifyDataSetChanged.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.BillAdapter1;
import com.belrivel.bellavan.adapter.StickyHeaderDecoration;
import com.belrivel.bellavan.bean.BillBean1;
import com.belrivel.bellavan.model.BillModel;
import com.belrivel.bellavan.presenter.BillPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.BillView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单 of the repair shop: the bills month by month, each month under a header with its income
 * and expenditure (BillAdapter1), paged.
 */
public class BillActivity extends BaseMvpActivity<BillPresenter, BillView>
        implements View.OnClickListener, BillView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle)
    LRecyclerView mRecyclerView;

    /**
     * The month groups as received, in step with headposition: entry i is the month whose last row
     * is headposition.get(i).
     */
    private List<BillBean1> billBean1s = new ArrayList<>();
    /**
     * Every bill row of every loaded month, flattened in arrival order; this is the adapter's row
     * list.
     */
    private List<BillBean1.BillListBean> billListBeans = new ArrayList<>();
    /**
     * The last row of each month, in order (see BillAdapter1.getHeaderId).
     */
    private List<Integer> headposition = new ArrayList<>();
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Tells setData whether to replace the lists (refresh) or append to them (load more).
     */
    private boolean IsRefresh = true;
    private int page = 1;
    /**
     * Kept as a string for the request; setData and getDataFailure parse it to 10 for
     * refreshComplete.
     */
    private String pageSize = "10";
    /**
     * Counts month groups received since the last refresh; onLoadMore compares it with
     * TOTAL_COUNTER.
     */
    private int mCurrentCounter = 0;
    /**
     * Holds the totalPage value from the latest setData.
     */
    private int TOTAL_COUNTER = 0;

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter(new BillModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("我的账单");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);

        // The adapter holds these exact list instances, so they must only be cleared and refilled,
        // never reassigned.
        BillAdapter1 billAdapter = new BillAdapter1(this, billListBeans, headposition, billBean1s);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(this));
        // Wraps the adapter so LRecyclerView can add its refresh header and load-more footer.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(billAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(billAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        // Starts a refresh straight away, which loads page 1 through onRefresh.
        mRecyclerView.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        // Resets the count and page before the request, so a refresh always starts over from page
        // 1.
        mCurrentCounter = 0;
        page = 1;
        presenter.myBill();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // Example: a first page with 3 months and totalPage 5 gives 3 < 5, so page 2 is requested.
        // Once the count reaches 5, the footer switches to its end state instead of requesting.
        if (mCurrentCounter < TOTAL_COUNTER) {
            page++;
            presenter.myBill();
        } else {
            mRecyclerView.setNoMore(true);
        }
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
    public void setData(List<BillBean1> billList, int totalPage) {
        // All three lists are cleared together so headposition never points into old rows.
        if (IsRefresh) {
            billBean1s.clear();
            billListBeans.clear();
            headposition.clear();
        }
        mCurrentCounter = mCurrentCounter + billList.size();
        TOTAL_COUNTER = totalPage;
        for (BillBean1 billBean1 : billList) {
            billBean1s.add(billBean1);
            billListBeans.addAll(billBean1.getBillList());
            // Example: months with 2 and then 3 bills fill rows 0 to 4 and add 1 and then 4 to
            // headposition.
            headposition.add(billListBeans.size() - 1);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
    }

    @Override
    public void getDataFailure(String msg) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        // The reload listener is replaced on each failure. It asks for the current page number
        // again, which after a failed load-more is the page that just failed.
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.myBill();
            }
        });
    }
}
