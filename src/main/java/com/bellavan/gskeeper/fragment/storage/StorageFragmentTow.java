/*
 * Shows a paged, searchable and filterable list of stock goods for the current garage and lets the
 * user open, delete or count each one. Every request sends the single upLoadStorageBean, which
 * holds the garage, page size 10, page number, search text, sort order, goods type and property
 * filters. The search key, sort menu, filter dialog, pull-down, delete success and init all go
 * through onRefresh, which resets to page 1, while scrolling to the end goes through onLoadMore,
 * which asks for the next page until the rows held reach the server total. The presenter answers
 * through loadStorageListSuecess and loadStorageListError, and isRefresh tells them whether the
 * pending request was page 1 or a further page. onRefresh uses mLayoutManager and the bound views,
 * so it needs onCreateView to have set them up first.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bellavan.baselibrary.widget.MypopMenu;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.StorageAdapter;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;
import com.bellavan.gskeeper.contract.storage.StorageContract;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.presenter.storage.StoragePresenter;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.bellavan.gskeeper.widget.SelectStorageDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * @描述 商品库存
 */
public class StorageFragmentTow extends MyBackMvpFragment<StoragePresenter> implements StorageContract.IView, StorageAdapter.onSwipeListener, SwipeRefreshLayout.OnRefreshListener, SelectStorageDialog.OnClickListener , OnLoadMoreListener {

    /**
     * Anchor view under which the filter dialog is shown.
     */
    @BindView(R.id.liner_storage)
    RelativeLayout liner_storage;
    @BindView(R.id.l_recycle_view_storage)
    LuRecyclerView l_recycle_view_storage;//商品列表
    @BindView(R.id.text_vip_auto_screen)
    TextView text_vip_auto_screen;//筛选
    @BindView(R.id.text_vip_auto_sort)
    TextView text_vip_auto_sort;//排序
    @BindView(R.id.relate_vip_sort)
    RelativeLayout relate_vip_sort;//排序装饰背景
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.edit_vip_title_search)
    EditText editVipTitleSearch;

    /**
     * Held so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Wraps storageListAdapter so LuRecyclerView can add its load-more footer; change
     * notifications go to this wrapper, not the inner adapter.
     */
    private LuRecyclerViewAdapter lRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    private StorageAdapter storageListAdapter;
    /**
     * The same list instance is given to StorageAdapter, so it is changed in place and then the
     * wrapper is notified; it is never reassigned.
     */
    private List<StorageListBean.RecordsBean> storageList;
    /**
     * Number of rows held after the last successful load; onLoadMore compares it with
     * TOTAL_COUNTER.
     */
    private int mCurrentCounter = 0;
    /**
     * Server total from the last successful response; it is 0 until the first one arrives, so a
     * load-more before that shows the no-more footer.
     */
    private int TOTAL_COUNTER;
    /**
     * True while the pending request is for page 1 (set by onRefresh, cleared by onLoadMore); it
     * decides between replacing and appending rows and whether a failure rolls the page number
     * back.
     */
    private boolean isRefresh;
    private SelectStorageDialog selectStorageDialog;
    private MypopMenu mypopMenu;
    /**
     * Reused by every list request, so sort order and filters persist across refreshes until
     * replaced.
     */
    private UpLoadStorageBean upLoadStorageBean;


    public static StorageFragmentTow newInstance() {
        Bundle args = new Bundle();
        StorageFragmentTow fragment = new StorageFragmentTow();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_storage_tow;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        // The right-hand toolbar text has no bound field, so its click is registered by id on the
        // next line and handled in widgetClick.
        initToolbar(true, true, true).setTitles("选择商品").setMoreTitle("新建商品");
        setOnClick(R.id.tv_right_base_activity);
        setOnClick(text_vip_auto_screen, text_vip_auto_sort);
        editVipTitleSearch.setOnEditorActionListener(EnterListenter);
        if (mSwipeRefreshLayout != null) {
            // Moves the refresh spinner 48dp down from the top of the layout.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        // Page size 10 here matches the 10 passed to refreshComplete after each load.
        upLoadStorageBean = new UpLoadStorageBean();
        upLoadStorageBean.setGarageId(MyApplication.mBasePreferences.getGarageId());
        upLoadStorageBean.setPageSize(10);
        // First load of page 1 with an empty search and no filters.
        onRefresh();

    }

    /**
     * Starts a page-1 load: it shows both refresh indicators, scrolls to the top and reads the
     * search box again, while the sort and filter values already in upLoadStorageBean are kept.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        l_recycle_view_storage.setRefreshing(true);
        // 将RecyclerView滚动到头部
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        upLoadStorageBean.setPageNum(1);
        // Search text is trimmed, so input of only spaces is sent as an empty condition.
        upLoadStorageBean.setCondition(editVipTitleSearch.getText().toString().trim());
        basePresenter.loadStorageList(upLoadStorageBean);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_base_activity://新建
                startWithPop(InStorageBetweenFragment.newInstance());
                break;
            case R.id.text_vip_auto_screen://筛选
                // Only requests the goods types; the dialog opens when the presenter calls
                // loadScreenType back.
                basePresenter.loadScreenType();
                break;
            case R.id.text_vip_auto_sort://排序
                // The menu is built once and reused; position 0 clears the order and position 1
                // sorts by stock count, highest first.
                if (mypopMenu == null) {
                    List<String> popmenustr = new ArrayList<>();
                    popmenustr.add("智能排序");
                    popmenustr.add("库存数量");
                    mypopMenu = new MypopMenu(_mActivity, popmenustr, (position, title) -> {
                        text_vip_auto_sort.setText(title);
                        if (position == 0) {
                            upLoadStorageBean.setOrderBy("");
                        } else {
                            upLoadStorageBean.setOrderBy("num desc");
                        }
                        // Any sort choice, even the current one, reloads from page 1.
                        onRefresh();
                    });
                }
                mypopMenu.show(relate_vip_sort);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates layoutRes(); the views are null until bound here, so binding
        // must come before the list setup below.
        View rooView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rooView);
        storageList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(_mActivity);
        l_recycle_view_storage.setLayoutManager(mLayoutManager);
        storageListAdapter = new StorageAdapter(getActivity(), storageList);
        lRecyclerViewAdapter = new LuRecyclerViewAdapter(storageListAdapter);
        l_recycle_view_storage.setAdapter(lRecyclerViewAdapter);
        // This fragment receives the adapter's item-click, delete and inventory callbacks.
        storageListAdapter.setOnDelListener(this);
        l_recycle_view_storage.setLoadMoreEnabled(true);
        // Scrolling to the end calls onLoadMore.
        l_recycle_view_storage.setOnLoadMoreListener(this);
        l_recycle_view_storage.setFooterViewColor(com.amap.api.navi.R.color.c_14, R.color.colorTextBlack, android.R.color.white);
        // Footer texts for loading, no more data and a failed load that can be tapped to retry.
        l_recycle_view_storage.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return rooView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so a presenter callback arriving after this
        // would find null views.
        unbinder.unbind();
    }

    @Override
    public void loadStorageListSuecess(StorageListBean storageListBean) {
        // Only a non-null, non-empty page changes the list. An empty or null page on a refresh,
        // or when no rows are held, shows the no-data view and hides the list, but keeps the rows
        // already held.
        if (storageListBean.getRecords() != null && storageListBean.getRecords().size() > 0) {
            if (isRefresh) {
                storageList.clear();
            }
            storageList.addAll(storageListBean.getRecords());
            tvNoData.setVisibility(View.GONE);
            l_recycle_view_storage.setVisibility(View.VISIBLE);
        } else if (isRefresh || storageList.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            l_recycle_view_storage.setVisibility(View.GONE);
        }
        // Counters are updated even for an empty page; after pages 1 and 2, mCurrentCounter is 20
        // with a total of 25, so the next onLoadMore asks for page 3, and once its 5 rows arrive
        // 25 equals 25 and further scrolling shows the no-more footer.
        mCurrentCounter = storageList.size();
        TOTAL_COUNTER = storageListBean.getTotal();
        lRecyclerViewAdapter.notifyDataSetChanged();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Ends the footer's loading state, passing the same page size 10 set in init.
        l_recycle_view_storage.refreshComplete(10);
    }

    @Override
    public void loadStorageListError() {
        if (!isRefresh) {
            upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() - 1);
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        l_recycle_view_storage.refreshComplete(10);
        // The retry listener is replaced on every failure and reads isRefresh when tapped, not
        // when it was set.
        l_recycle_view_storage.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() + 1);
            }
            basePresenter.loadStorageList(upLoadStorageBean);
        });
    }

    @Override
    public void loadScreenType(List<SelectGoodsTypeBean> selectGoodsTypeBean) {
        // A new dialog is built on each filter tap with the latest goods types.
        selectStorageDialog = new SelectStorageDialog(_mActivity, selectGoodsTypeBean);
        selectStorageDialog.setOnClickListener(this);
        selectStorageDialog.show(liner_storage);
    }

    @Override
    public void loadScreenTypeError() {
        //请求失败
    }

    @Override
    public void setGoodsAttributes(List<StorageFilterBean> results) {
        // Fills the dialog built by the last loadScreenType, so it relies on that call having
        // happened first.
        selectStorageDialog.setBrandTypes(results);
    }

    @Override
    public void deleStorageSuccess(int position) {
        // The position comes from onDel through the presenter, so the row is removed locally
        // before the reload replaces the list.
        storageList.remove(position);
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Server page offsets shift after a delete, so paging restarts from page 1.
        onRefresh();
    }

    @Override
    public void deleStorageFailure() {
    }

    @Override
    public void onItemViewClickListener(int pos) {
        // The three image values are passed in this fixed order.
        String[] imgs = {storageList.get(pos).getImgOne(), storageList.get(pos).getImgTwo(), storageList.get(pos).getImgThree()};
        startWithPop(InStorageFragmentTwo.newInstance(storageList.get(pos).getId(), storageList.get(pos).getModels(), storageList.get(pos).getGoodsTypename(), (String.valueOf(storageList.get(pos).getCallprice())), (String.valueOf(storageList.get(pos).getSaleprice())), storageList.get(pos).getGoodsName(), imgs,1));
    }

    @Override
    public void onDel(int pos) {
        // Nothing is deleted unless the user presses the delete button in this dialog.
        LogoutMyAccountDialog logoutMyAccountDialog = new LogoutMyAccountDialog(_mActivity, "取消", "删除", "是否确定删除该商品");
        logoutMyAccountDialog.show();
        logoutMyAccountDialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                logoutMyAccountDialog.dismiss();
                // The id is read when the user confirms, and pos is passed along so
                // deleStorageSuccess can remove the same row.
                basePresenter.deleStorage(storageList.get(pos).getId(), pos);
            }

            @Override
            public void onClickConelListenter() {
                logoutMyAccountDialog.dismiss();
            }
        });
    }

    @Override
    public void onInventory(int pos) {
        // The inventory screen is handed to the activity-scoped event bus with the row's type
        // name, model, id and stock count, rather than started by this fragment.
        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(InventoryStorageFragment.newInstance(storageList.get(pos).getGoodsTypename(), storageList.get(pos).getModels(), storageList.get(pos).getId(), storageList.get(pos).getNum())));
    }

    @Override
    public void itemNameOnClickRestListener(int pos, long goodsTypeId) {
        // Choosing a goods type in the dialog loads that type's attributes, which come back
        // through setGoodsAttributes.
        basePresenter.getGoodsAttributes(goodsTypeId);
    }

    @Override
    public void itemOnClickOkListener(long goodsTypeId, List<UpLoadStorageBean.PropertitesListBean> propertitesListBean) {
        // Confirming the filter replaces both the property list and the goods type, then reloads
        // from page 1.
        upLoadStorageBean.setPropertitesList(propertitesListBean);
        upLoadStorageBean.setGoodsType(goodsTypeId);
        onRefresh();
    }

    /**
     * 软件盘回车搜索事件
     *
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action runs a search; other editor actions are ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
                KeyboardUtils.hideSoftInput(_mActivity);
            }
            // Returning false lets the editor's default handling of the action continue.
            return false;
        }
    };

    /**
     * isRefresh is cleared before the check, so a failure of this request rolls the page number
     * back; once all rows are held, no request is sent and the no-more footer is shown.
     */
    @Override
    public void onLoadMore() {
        isRefresh = false;
        if (mCurrentCounter < TOTAL_COUNTER) {
            upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() + 1);
            basePresenter.loadStorageList(upLoadStorageBean);
        } else {
            l_recycle_view_storage.setNoMore(true);
        }
    }
}
