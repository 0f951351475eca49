/*
 * Shows one month's income bill as a paged, pull-to-refresh list under a total, and lets the user
 * pick another month from a year-month dialog. onRefresh and onLoadMore set pageNum and isRefresh,
 * then ask the presenter to load. The presenter reads getPageNum and getYearMonth back and answers
 * through setListData or getDataFailure. Those two callbacks rely on the list and adapters that
 * onCreateView creates. Tapping a row opens the billing details for that record's id.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.BillMouthAdapter;
import com.bellavan.gskeeper.bean.mine.BillMouthBean;
import com.bellavan.gskeeper.contract.mine.BillMouthContract;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.presenter.mine.BillMouthPresenter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.belrivel.bellavan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 月账单
 */
public class BillMonthFragment extends MyBackMvpFragment<BillMouthPresenter> implements BillMouthContract.IView,
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnDateSetListener, OnItemClickListener {

    @BindView(R.id.recycler)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * The month string travels in the arguments and is read back in init; it is shown as-is and
     * handed to the presenter through getYearMonth.
     */
    public static BillMonthFragment newInstance(String yearMonth) {
        Bundle bundle = new Bundle();
        BillMonthFragment fragment = new BillMonthFragment();
        bundle.putString("yearMonth", yearMonth);
        fragment.setArguments(bundle);
        return fragment;
    }

    private BillMouthAdapter billMouthAdapter;
    private List<BillMouthBean.BillInComeVoPageBean.RecordsBean> list;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Number of records held in list so far; onLoadMore compares it with TOTAL_COUNTER to decide
     * whether another page exists.
     */
    private int mCurrentCounter;
    /**
     * Total record count from the last reply's page object, rewritten on every setListData.
     */
    private int TOTAL_COUNTER;
    /**
     * Page to request, reset to 1 by onRefresh; getDataFailure undoes a failed load-more's
     * increment.
     */
    private int pageNum;
    /**
     * True while the pending request is a refresh, so setListData replaces the list instead of
     * appending to it.
     */
    private boolean isRefresh;
    private TimePickerDialog mDialogAll;
    private String yearMonth;

    @Override
    protected void init() {
        initToolbar(true, true, false)
                .setTitles("月账单");
        setOnClick(llContent);
        this.yearMonth = getArguments().getString("yearMonth");
        tvTime.setText(yearMonth);
        // The picker shows only year and month, ranges from the fixed lower bound in milliseconds
        // up to now, and always opens at now, not at the month on screen.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("")
                .setYearText("年")
                .setMonthText("月")
                .setCyclic(false)
                .setMinMillseconds(1554048000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        // The swipe spinner is offset 48dp from the top, and a pull gesture goes to onRefresh.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        // Loads page 1 of the starting month as soon as setup finishes.
        onRefresh();

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
                // The dialog is shown through the activity's fragment manager; the chosen month
                // comes back in onDateSet.
                mDialogAll.show(_mActivity.getSupportFragmentManager(), "year_month");
                break;
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_bill_month;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        list = new ArrayList<>();

        billMouthAdapter = new BillMouthAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(billMouthAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Scrolling to the end calls onLoadMore. The footer hints cover three states: loading, end
        // of list and network error.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);

        mRecyclerView.setFooterViewColor(com.amap.api.navi.R.color.c_14, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references; after this the bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Example: with 10 of 25 records loaded, pageNum goes from 1 to 2 and the next page is
        // requested. At 25 of 25 the footer switches to its end state instead.
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            basePresenter.loadListData();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        this.isRefresh = true;
        // Both the list's own refresh state and the swipe spinner are turned on; setListData or
        // getDataFailure turns the spinner off.
        mRecyclerView.setRefreshing(true);
        mSwipeRefreshLayout.setRefreshing(true);
        basePresenter.loadListData();
    }

    @Override
    public void setListData(BillMouthBean data) {
        // The total is rewritten from every reply, including load-more pages.
        tvPrice.setText("收入 ￥" + data.getTotalInCome());
        if (isRefresh) {
            list.clear();
        }
        // A null or empty record list leaves list untouched but still updates the counters. After
        // a refresh that has already cleared list, this shows an empty month.
        if (data.getBillInComeVoPage().getRecords() != null && data.getBillInComeVoPage().getRecords().size() > 0) {
            list.addAll(data.getBillInComeVoPage().getRecords());
        }
        // The counter follows the list size, not the page number, so load-more stops once list
        // holds as many rows as getTotal reports.
        mCurrentCounter = list.size();
        TOTAL_COUNTER = data.getBillInComeVoPage().getTotal();

        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // refreshComplete receives the page size from the reply itself.
        mRecyclerView.refreshComplete(data.getBillInComeVoPage().getSize());
    }

    @Override
    public void getDataFailure() {
        // A failed load-more takes back its pageNum++, so the same page is asked for again rather
        // than skipped. A failed refresh leaves pageNum at 1.
        if (isRefresh == false) {
            pageNum--;
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(10);
        // Tapping the error footer retries. For load-more, pageNum is raised again, giving the
        // same page that failed. Each failure replaces the previous listener.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum++;
            }
            basePresenter.loadListData();
        });
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public String getYearMonth() {
        return yearMonth;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The new month is formatted with this year-month pattern, shown, and then reloaded from
        // page 1 by onRefresh.
        yearMonth = TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy年M月"));
        tvTime.setText(yearMonth);
        onRefresh();
    }

    @Override
    public void onItemClick(View view, int i) {
        // i is used as an index into list to find the tapped record's id.
        start(BillingDetailsFragment.newInstance(list.get(i).getId()));
    }
}
