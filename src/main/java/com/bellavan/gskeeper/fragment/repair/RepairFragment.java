/*
 * Shows a paged, pull-to-refresh list of repair records and drives RepairPresenter through the
 * RepairContract view interface. The fragment holds the query state (page number, bill type, sort
 * order and search text) and exposes it through the contract getters. Replies come back through
 * setData or loadBillListError. A swipe, the keyboard search action, a menu pick or the fragment
 * becoming visible all go through onRefresh, which restarts at page 1. onLoadMore asks for the
 * next page until the loaded row count reaches the reported total. Bound views are usable only
 * between onCreateView and onDestroyView.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bellavan.baselibrary.widget.MypopMenu;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.adapter.RepairAdapter;
import com.bellavan.gskeeper.bean.list.RepairBean;
import com.bellavan.gskeeper.contract.repair.RepairContract;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.fragment.vip.NewAddVipFragment;
import com.bellavan.gskeeper.presenter.repair.RepairPresenter;
import com.bellavan.gskeeper.widget.MypopDemo;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class RepairFragment extends MyMvpFragment<RepairPresenter> implements RepairContract.IView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {


    @BindView(R.id.text_vip_infom)
    TextView textVipInfom;
    @BindView(R.id.text_storage_in)
    TextView textStorageIn;
    @BindView(R.id.image_search_vip)
    ImageView imageSearchVip;
    @BindView(R.id.edit_vip_title_search)
    EditText editVipTitleSearch;
    @BindView(R.id.text_vip_auto_sort)
    TextView textVipAutoSort;
    @BindView(R.id.text_vip_auto_screen)
    TextView textVipAutoScreen;
    @BindView(R.id.relate_vip_sort)
    RelativeLayout relateVipSort;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.l_recycle_view_storage)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.liner_storage)
    RelativeLayout linerStorage;
    /**
     * Kept so onDestroyView can release the view bindings made in onCreateView.
     */
    Unbinder unbinder;
    private LinearLayoutManager mLayoutManager;
    private LuRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private RepairAdapter repairAdapter;
    /**
     * Rows shown by RepairAdapter. setData clears or appends to this instance and then notifies
     * the wrapping adapter, and onItemClick indexes it by row position.
     */
    private List<RepairBean.RecordsBean> list;
    private MypopDemo mypopDemo;
    private MypopMenu popMenu;
    private MypopMenu popMenu2;

    /**
     * Page number for the next request: onRefresh resets it to 1, onLoadMore increments it, and a
     * failed load-more decrements it again.
     */
    private int pageNum;
    /**
     * An empty string means no filter or the default order. orderBy stays null until the sort menu
     * is first used.
     */
    private String billType;
    private String orderBy;
    /**
     * True while the current request is a refresh, which makes setData clear old rows and keeps
     * loadBillListError from touching pageNum.
     */
    private boolean isRefresh;
    /**
     * Rows held so far and the total from the last response; onLoadMore compares them to decide
     * whether another page exists.
     */
    private int mCurrentCounter;
    private int TOTAL_COUNTER;

    /**
     * Starts a fresh search when the keyboard's search action is pressed. Returning false lets the
     * editor go on with its default handling of the action.
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
                KeyboardUtils.hideSoftInput(_mActivity);
            }
            return false;
        }
    };

    public static RepairFragment newInstance() {
        Bundle args = new Bundle();

        RepairFragment fragment = new RepairFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_repair;
    }

    @Override
    protected void init() {
        setStatusBarcolor(false);
        // Registers the three views whose ids widgetClick switches on.
        setOnClick(textVipAutoSort, textVipAutoScreen, textStorageIn);
        editVipTitleSearch.setOnEditorActionListener(EnterListenter);

        // Puts the spinner's end position 48dp down and sends swipe gestures to onRefresh.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.text_storage_in: {
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(NewAddVipFragment.newInstance(2)));
            }
            break;
            case R.id.text_vip_auto_sort: {
                // Each menu is built once and cached, so later taps only show it again, anchored
                // on relateVipSort.
                if (popMenu == null) {
                    List list = new ArrayList<>();
                    list.add("智能排序");
                    list.add("开单金额");

                    popMenu = new MypopMenu(_mActivity, list, (i, s) -> {
                        textVipAutoSort.setText(s);
                        // Index 0 clears orderBy for the default order and index 1 sorts by
                        // billFee descending; either pick then reloads from page 1.
                        switch (i) {
                            case 0:
                                orderBy = "";
                                break;
                            case 1:
                                orderBy = "billFee desc";
                                break;
                        }
                        onRefresh();
                    });
                }
                popMenu.show(relateVipSort);
            }
            break;
            case R.id.text_vip_auto_screen: {
                if (popMenu2 == null) {
                    List list = new ArrayList<>();
                    list.add("全部");
                    list.add("维修");
                    list.add("救援");
                    list.add("保养");

                    popMenu2 = new MypopMenu(_mActivity, list, (i, s) -> {
                        textVipAutoScreen.setText(s);
                        // Index 0 gives an empty string and indexes 1 to 3 give the strings "1" to
                        // "3"; the pick then reloads from page 1.
                        switch (i) {
                            case 0:
                                billType = "";
                                break;
                            case 1:
                                billType = "1";
                                break;
                            case 2:
                                billType = "2";
                                break;
                            case 3:
                                billType = "3";
                                break;
                        }
                        onRefresh();
                    });
                }
                popMenu2.show(relateVipSort);
            }
            break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setStatusBarcolor(false);
        // Every time this callback fires, the type filter, its label and the search text are reset
        // before reloading, while the chosen sort order is kept.
        textVipAutoScreen.setText("筛选");
        billType = "";
        editVipTitleSearch.setText("");
        onRefresh();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Creates the row list, adapter and layout manager that onRefresh, setData and onItemClick
        // rely on. Item clicks and change notifications go through the LuRecyclerViewAdapter
        // wrapper.
        list = new ArrayList<>();
        repairAdapter = new RepairAdapter(getActivity(), list);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(repairAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(this);


        // Load-more is driven by the list's footer. The three hints cover loading, the end of the
        // data and a network error.
        mRecyclerView.setOnLoadMoreListener(this);

        // 自定义底部显示样式
        mRecyclerView.setFooterViewColor(R.color.c_14, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so views must not be touched after this until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Set before the request so setData replaces rows instead of appending them. Scrolling to
        // the top lines the view up with the new first page.
        isRefresh = true;
        mRecyclerView.setRefreshing(true);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        pageNum = 1;
        basePresenter.loadBillList();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes list directly, so it must match the adapter's rows; the clicked
        // record's id opens its details.
        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(BillingDetailsFragment.newInstance(list.get(position).getId())));
    }

    @Override
    public String getBillType() {
        return billType;
    }

    @Override
    public String getCondition() {
        // Read live from the search box, so the presenter gets whatever text is there when it
        // asks.
        return editVipTitleSearch.getText().toString();
    }

    @Override
    public String getOrderBy() {
        return orderBy;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void setData(RepairBean basebean) {
        // Rows are added only when the page has records. The old rows are always cleared on a
        // refresh.
        if (isRefresh) {
            list.clear();
        }
        if (basebean.getRecords() != null) {
            list.addAll(basebean.getRecords());
        }
        // Chooses between the empty-state text and the list from all rows held, not just this
        // page. An empty later page therefore keeps earlier rows visible.
        if (list.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        // Example: a total of 25 with pages of 10 gives counts 10, 20 and 25. At 25 the next
        // onLoadMore stops and shows the no-more footer.
        mCurrentCounter = list.size();
        TOTAL_COUNTER = basebean.getTotal();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends both the swipe spinner and the list's own loading state, whether this reply came
        // from a refresh or a load-more.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void loadBillListError() {
        // Undoes onLoadMore's increment so a retry asks for the same page. After a failed refresh
        // pageNum stays 1.
        if (!isRefresh) {
            pageNum--;
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(10);
        // After a failed load-more, the footer's retry re-increments pageNum and requests that
        // page again.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum++;
            }
            basePresenter.loadBillList();
        });
    }

    @Override
    public void onLoadMore() {
        // isRefresh is cleared first so the reply is appended. More pages are requested only while
        // fewer rows are held than the total.
        isRefresh = false;
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            basePresenter.loadBillList();
        } else {
            //the end
            mRecyclerView.setNoMore(true);
        }
    }
}
