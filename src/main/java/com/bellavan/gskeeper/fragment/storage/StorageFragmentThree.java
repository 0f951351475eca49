/*
 * Shows a paged, searchable list of storage records and returns the tapped record to the calling
 * fragment as a result before closing. One query object, upLoadStorageBean, holds the garage id,
 * page size, page number, search text, sort order and filter, and every request reuses it.
 * onRefresh sets isRefresh and asks for page 1, and onLoadMore clears isRefresh and asks for the
 * next page. loadStorageListSuecess then replaces or appends rows according to that flag.
 * Filtering runs as a chain: the screen button loads types into a dialog, picking a type loads its
 * attributes into the same dialog, and confirming stores the filter and refreshes.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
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
import com.bellavan.gskeeper.adapter.StorageChooseAdapter;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;
import com.bellavan.gskeeper.contract.storage.StorageContract;
import com.bellavan.gskeeper.presenter.storage.StoragePresenter;
import com.bellavan.gskeeper.widget.SelectStorageDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class StorageFragmentThree extends MyBackMvpFragment<StoragePresenter> implements StorageContract.IView, SwipeRefreshLayout.OnRefreshListener, SelectStorageDialog.OnClickListener, OnLoadMoreListener, OnItemClickListener {
    Unbinder unbinder;
    /**
     * True while a page-1 request is pending; it decides whether a success replaces storageList
     * and whether an error rolls the page number back.
     */
    private boolean isRefresh;
    private LuRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.liner_storage)
    RelativeLayout liner_storage;
    @BindView(R.id.l_recycle_view_storage)
    LuRecyclerView l_recycle_view_storage;
    private StorageChooseAdapter storageListAdapter;
    /**
     * Backing list shared with storageListAdapter; it is changed in place and the wrapping adapter
     * is notified afterwards.
     */
    private List<StorageListBean.RecordsBean> storageList;
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.text_vip_auto_screen)
    TextView text_vip_auto_screen;
    @BindView(R.id.text_vip_auto_sort)
    TextView text_vip_auto_sort;
    @BindView(R.id.relate_vip_sort)
    RelativeLayout relate_vip_sort;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MypopMenu mypopMenu;
    private SelectStorageDialog selectStorageDialog;
    private UpLoadStorageBean upLoadStorageBean;
    /**
     * Rows currently held, compared with TOTAL_COUNTER (the server total) in onLoadMore: for
     * example, 20 held of 23 asks for page 3, while 23 of 23 shows the no-more footer.
     */
    private int mCurrentCounter;
    private int TOTAL_COUNTER;
    @BindView(R.id.edit_vip_title_search)
    EditText editVipTitleSearch;

    /**
     * The keyboard's search action reruns the query from page 1 with the current text and hides
     * the keyboard; returning false leaves the event to default handling.
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    onRefresh();
                    KeyboardUtils.hideSoftInput(_mActivity);
                    break;
            }
            return false;
        }
    };

    public static StorageFragmentThree newInstance() {
        Bundle args = new Bundle();
        StorageFragmentThree fragment = new StorageFragmentThree();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_storage_tow;
    }

    @Override
    protected void init() {
        this.initToolbar(true, true, false).setTitles("商品库存");
        setOnClick(text_vip_auto_screen, text_vip_auto_sort);
        editVipTitleSearch.setOnEditorActionListener(EnterListenter);

        if (mSwipeRefreshLayout != null) {
            // Sets the spinner's end position 48dp below the top edge.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48.0F));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        // The query object is built once and kept for every later request; page size 10 matches
        // the count passed to refreshComplete.
        upLoadStorageBean = new UpLoadStorageBean();
        upLoadStorageBean.setGarageId(MyApplication.mBasePreferences.getGarageId());
        upLoadStorageBean.setPageSize(10);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Set before the request so the response clears the old rows instead of appending to them.
        isRefresh = true;
        l_recycle_view_storage.setRefreshing(true);
        // Jumps back to the top so the new first page is visible.
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        // Each refresh restarts at page 1 with the trimmed search text; blank input sends an empty
        // condition.
        upLoadStorageBean.setPageNum(1);
        upLoadStorageBean.setCondition(editVipTitleSearch.getText().toString().trim());
        // The first page goes through loadChooseStorageList, while later pages and the network
        // retry go through loadStorageList.
        basePresenter.loadChooseStorageList(upLoadStorageBean);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.text_vip_auto_screen:
                basePresenter.loadScreenType();
                break;
            case R.id.text_vip_auto_sort:
                // The sort menu is built on first use and then reused.
                if (mypopMenu == null) {
                    List list = new ArrayList<>();
                    list.add("智能排序");
                    list.add("库存数量");
                    mypopMenu = new MypopMenu(_mActivity, list, (position, item) -> {
                        text_vip_auto_sort.setText(item);
                        // Position 0 clears the ordering and any other position sorts by "num
                        // desc"; either choice reloads from page 1.
                        if (position == 0) {
                            upLoadStorageBean.setOrderBy("");
                        } else {
                            upLoadStorageBean.setOrderBy("num desc");
                        }
                        onRefresh();
                    });
                }
                mypopMenu.show(relate_vip_sort);
                break;
        }
    }

    /**
     * 加载Di
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The list and both adapters are created here, so onRefresh needs this to have run first.
        // LuRecyclerViewAdapter wraps storageListAdapter to add the load-more footer.
        storageList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(_mActivity);
        l_recycle_view_storage.setLayoutManager(mLayoutManager);
        storageListAdapter = new StorageChooseAdapter(getActivity(), storageList);
        lRecyclerViewAdapter = new LuRecyclerViewAdapter(storageListAdapter);
        l_recycle_view_storage.setAdapter(lRecyclerViewAdapter);
        l_recycle_view_storage.setLoadMoreEnabled(true);
        l_recycle_view_storage.setOnLoadMoreListener(this);

        // Click positions from the wrapper are used directly as indexes into storageList.
        lRecyclerViewAdapter.setOnItemClickListener(this);

        l_recycle_view_storage.setFooterViewColor(com.amap.api.navi.R.color.c_14, R.color.colorTextBlack, android.R.color.white);
        //设置底部加载文字提示
        l_recycle_view_storage.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void loadStorageListSuecess(StorageListBean storageListBean) {
        // A null or empty page on a refresh, or when no rows are held, shows the no-data view.
        // storageList is left untouched.
        if (storageListBean.getRecords() != null && storageListBean.getRecords().size() > 0) {
            // A refresh drops the old rows before the new first page is added.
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
        // Both counters are updated on every response, empty ones included, so the total always
        // comes from the latest reply.
        mCurrentCounter = storageList.size();
        TOTAL_COUNTER = storageListBean.getTotal();
        lRecyclerViewAdapter.notifyDataSetChanged();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Ends the recycler view's loading state; 10 is the page size.
        l_recycle_view_storage.refreshComplete(10);
    }

    @Override
    public void loadStorageListError() {
        // A failed load-more page is rolled back, so the next attempt asks for the same page again
        // (page 3 fails, pageNum returns to 2).
        if (!isRefresh) {
            upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() - 1);
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        l_recycle_view_storage.refreshComplete(10);
        // The footer's retry moves the page number forward again for load-more before it requests;
        // a refresh retries page 1 as is.
        l_recycle_view_storage.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() + 1);
            }
            basePresenter.loadStorageList(upLoadStorageBean);
        });
    }

    @Override
    public void deleStorageFailure() {

    }

    @Override
    public void deleStorageSuccess(int state) {
        // state is used as an index into storageList.
        storageList.remove(state);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadScreenType(List<SelectGoodsTypeBean> screenTypeBeans) {
        // A new dialog is created for each type list, and its clicks come back through
        // itemNameOnClickRestListener and itemOnClickOkListener.
        selectStorageDialog = new SelectStorageDialog(_mActivity, screenTypeBeans);
        selectStorageDialog.setOnClickListener(this);
        selectStorageDialog.show(liner_storage);
    }

    @Override
    public void loadScreenTypeError() {

    }

    @Override
    public void setGoodsAttributes(List<StorageFilterBean> filterBeans) {
        // Depends on selectStorageDialog having been created by loadScreenType earlier.
        selectStorageDialog.setBrandTypes(filterBeans);
    }

    @Override
    public void itemNameOnClickRestListener(int state, long type) {
        // Asks for the attributes of the chosen type; the answer arrives in setGoodsAttributes.
        basePresenter.getGoodsAttributes(type);
    }

    @Override
    public void itemOnClickOkListener(long type, List<UpLoadStorageBean.PropertitesListBean> propertitesListBeans) {
        // Stores the chosen type and properties in the query, then reloads from page 1.
        upLoadStorageBean.setPropertitesList(propertitesListBeans);
        upLoadStorageBean.setGoodsType(type);
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Cleared so the next response is appended and a failure rolls the page back.
        isRefresh = false;
        if (mCurrentCounter < TOTAL_COUNTER) {
            //有数据
            upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() + 1);
            basePresenter.loadStorageList(upLoadStorageBean);
        } else {
            l_recycle_view_storage.setNoMore(true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Hands the tapped record back under key "RecordsBean" with result code 200, then closes
        // this fragment.
        bundle.putParcelable("RecordsBean", storageList.get(position));
        setFragmentResult(200, bundle);
        pop();
    }
}
