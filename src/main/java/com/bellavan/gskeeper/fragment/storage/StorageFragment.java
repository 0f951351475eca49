/*
 * Shows the current garage's stock goods as a paged list that can be searched, sorted and
 * filtered, with StoragePresenter doing the loading and answering through the
 * StorageContract.IView callbacks. Every request goes through one shared UpLoadStorageBean:
 * onRefresh resets it to page 1 and onLoadMore advances the page while fewer rows are loaded than
 * the server total. The isRefresh flag, set by whichever of the two ran last, tells the success
 * and error callbacks whether to replace or append rows and whether to roll the page back.
 * Filtering runs in steps: loadScreenType opens the type dialog, a type click fetches its
 * attributes into the dialog, and confirming reloads with them. Detail, inventory and create
 * screens are opened by posting StartBrotherEvent on the activity-scoped EventBus.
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
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.adapter.StorageAdapter;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;
import com.bellavan.gskeeper.contract.storage.StorageContract;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.event.StorageOnRefreshEvent;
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

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理
 */
public class StorageFragment extends MyMvpFragment<StoragePresenter> implements StorageContract.IView, StorageAdapter.onSwipeListener, SwipeRefreshLayout.OnRefreshListener, SelectStorageDialog.OnClickListener, OnLoadMoreListener {

    /**
     * Anchor view for the filter dialog opened in loadScreenType.
     */
    @BindView(R.id.liner_storage)
    RelativeLayout liner_storage;
    @BindView(R.id.l_recycle_view_storage)
    LuRecyclerView l_recycle_view_storage;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Anchor view under which the sort popup is shown.
     */
    @BindView(R.id.relate_vip_sort)
    RelativeLayout relate_vip_sort;
    @BindView(R.id.edit_vip_title_search)
    EditText editVipTitleSearch;
    /**
     * Backing list handed to StorageAdapter in onCreateView, so changing it and notifying
     * lRecyclerViewAdapter updates the rows; every row position received from the adapter indexes
     * into it.
     */
    private List<StorageListBean.RecordsBean> storageList;
    private StorageAdapter storageListAdapter;
    private LuRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Created afresh in onSupportVisible; search text, ordering, filters and page number build up
     * on it and it is sent with every load.
     */
    private UpLoadStorageBean upLoadStorageBean;
    /**
     * True when the latest request reloads page 1; it decides whether a success clears the list
     * and whether an error rolls pageNum back.
     */
    private boolean isRefresh;
    /**
     * Compared with TOTAL_COUNTER in onLoadMore: with 20 of 23 loaded a next page is requested,
     * with 23 of 23 the footer switches to no-more.
     */
    private int mCurrentCounter;
    private int TOTAL_COUNTER;
    private LinearLayoutManager mLayoutManager;
    Unbinder unbinder;
    private SelectStorageDialog selectStorageDialog;
    private MypopMenu mypopMenu;

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static StorageFragment newInstance() {
        Bundle args = new Bundle();
        StorageFragment fragment = new StorageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_storage;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @BindView(R.id.text_storage_in)
    TextView text_storage_in;
    @BindView(R.id.text_vip_auto_sort)
    TextView text_vip_auto_sort;
    //智能筛选
    @BindView(R.id.text_vip_auto_screen)
    TextView text_vip_auto_screen;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Moves the swipe indicator down 48dp from the top of the layout.
     */
    @Override
    protected void init() {
        setStatusBarcolor(false);
        setOnClick(text_storage_in, text_vip_auto_screen, text_vip_auto_sort);
        editVipTitleSearch.setOnEditorActionListener(EnterListenter);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * Reacts only to the keyboard's search action and returns false, so the editor still runs its
     * default handling for that action.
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

    /**
     * Keeps the current ordering and filters and changes only the page, reset to 1, and the search
     * condition, taken from the trimmed text field.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        l_recycle_view_storage.setRefreshing(true);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        upLoadStorageBean.setPageNum(1);
        upLoadStorageBean.setCondition(editVipTitleSearch.getText().toString().trim() );
        basePresenter.loadStorageList(upLoadStorageBean);
    }

    /**
     * Runs on each visit, so a new bean drops earlier filters, ordering and page state; the sort
     * label and search box are reset to match before reloading with page size 10.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setStatusBarcolor(false);
        //请求参数初始化
        upLoadStorageBean = new UpLoadStorageBean();
        upLoadStorageBean.setGarageId(MyApplication.mBasePreferences.getGarageId());
        upLoadStorageBean.setPageSize(10);
        editVipTitleSearch.setText("");
        text_vip_auto_sort.setText("智能排序");
        if (upLoadStorageBean.getPropertitesList() != null)upLoadStorageBean.getPropertitesList().clear();
        onRefresh();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.text_storage_in://新建商品入库
                // The OK callback opens StorageFragmentTow for a new product, the cancel callback
                // opens InStorageBetweenFragment to add to existing stock; both dismiss the
                // dialog.
                LogoutMyAccountDialog logoutMyAccountDialog = new LogoutMyAccountDialog(_mActivity, "新建商品入库", "增加已有库存", "选择您的入库类型");
                logoutMyAccountDialog.show();
                logoutMyAccountDialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
                    @Override
                    public void onClickOkListenter() {
                        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(StorageFragmentTow.newInstance()));
                        logoutMyAccountDialog.dismiss();
                    }

                    @Override
                    public void onClickConelListenter() {
                        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(InStorageBetweenFragment.newInstance()));
                        logoutMyAccountDialog.dismiss();
                    }
                });
                break;
            case R.id.text_vip_auto_screen:// 智能筛选
                // The dialog is not opened here; the presenter answers through loadScreenType,
                // which builds and shows it.
                basePresenter.loadScreenType();
                break;
            case R.id.text_vip_auto_sort://智能排序
                // The popup is built once and reused. Item 0 clears the ordering, and every other
                // item sorts by stock quantity descending. Either choice reloads from page 1.
                if (mypopMenu == null) {
                    List<String> pop = new ArrayList<>();
                    pop.add("智能排序");
                    pop.add("库存数量");
                    mypopMenu = new MypopMenu(_mActivity, pop, (position, itemName) -> {
                        text_vip_auto_sort.setText(itemName);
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
     * Other screens post StorageOnRefreshEvent on the activity-scoped bus to make this list
     * reload; delivery works only between the register in onCreateView and the unregister in
     * onDestroyView.
     */
    @Subscribe
    public void storageOnRefresh(StorageOnRefreshEvent event) {
        onRefresh();
    }

    /**
     * Views must be bound before they are configured here. The adapter is wrapped in
     * LuRecyclerViewAdapter, which adds the load-more footer, so change notifications go to the
     * wrapper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBusActivityScope.getDefault(_mActivity).register(this);
        storageList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(_mActivity);
        l_recycle_view_storage.setLayoutManager(mLayoutManager);
        storageListAdapter = new StorageAdapter(getActivity(), storageList);
        lRecyclerViewAdapter=new LuRecyclerViewAdapter(storageListAdapter);
        l_recycle_view_storage.setAdapter(lRecyclerViewAdapter);
        storageListAdapter.setOnDelListener(this);
        l_recycle_view_storage.setLoadMoreEnabled(true);
        l_recycle_view_storage.setOnLoadMoreListener(this);
        // Sets the footer's indicator, hint text and background colors for the load-more states.
        l_recycle_view_storage.setFooterViewColor( com.amap.api.navi.R.color.c_14, R.color.colorTextBlack , android.R.color.white);
        l_recycle_view_storage.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return view;
    }

    /**
     * Undoes the binding and bus registration made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    /**
     * refreshComplete(10) passes the same page size the bean requests.
     */
    @Override
    public void loadStorageListSuecess(StorageListBean storageListBean) {
        if (isRefresh) {
            storageList.clear();
        }
        // An empty page 1 shows the no-data text instead of the list; an empty later page leaves
        // the rows already shown as they are.
        if (storageListBean.getRecords() != null && storageListBean.getRecords().size() > 0) {
            storageList.addAll(storageListBean.getRecords());
            tvNoData.setVisibility(View.GONE);
            l_recycle_view_storage.setVisibility(View.VISIBLE);
        } else if (isRefresh) {
            tvNoData.setVisibility(View.VISIBLE);
            l_recycle_view_storage.setVisibility(View.GONE);
        }
        // Kept for onLoadMore to decide whether more pages exist.
        mCurrentCounter = storageList.size();
        TOTAL_COUNTER = storageListBean.getTotal();
        lRecyclerViewAdapter.notifyDataSetChanged();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        l_recycle_view_storage.refreshComplete(10);
    }

    /**
     * A failed load-more puts the page back, so page 3 failing returns pageNum to 2; a failed
     * refresh stays at page 1.
     */
    @Override
    public void loadStorageListError() {
        if (!isRefresh) {
            upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() - 1);
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        l_recycle_view_storage.refreshComplete(10);
        // The footer retry re-advances the page it rolled back (2 back to 3) and repeats the same
        // request; the listener is set again on each error.
        l_recycle_view_storage.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                upLoadStorageBean.setPageNum(upLoadStorageBean.getPageNum() + 1);
            }
            basePresenter.loadStorageList(upLoadStorageBean);
        });
    }

    /**
     * Kept in a field because setGoodsAttributes later fills attributes into this same dialog.
     */
    @Override
    public void loadScreenType(List<SelectGoodsTypeBean> selectGoodsTypeBeans) {
        selectStorageDialog = new SelectStorageDialog(_mActivity, selectGoodsTypeBeans);
        selectStorageDialog.setOnClickListener(this);
        selectStorageDialog.show(liner_storage);
    }

    /**
     * Answer to getGoodsAttributes, requested when a goods type is tapped in the dialog.
     */
    @Override
    public void setGoodsAttributes(List<StorageFilterBean> storageFilterBeans) {
        selectStorageDialog.setBrandTypes(storageFilterBeans);

    }

    /**
     * pos is the row index that onDel passed through deleStorage, so the removed row is the one
     * confirmed.
     */
    @Override
    public void deleStorageSuccess(int pos) {
        storageList.remove(pos);
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Server page offsets shift after a delete, so paging restarts from page 1.
        onRefresh();
    }
    /**
     * Opens the detail screen for the tapped record's id.
     */
    @Override
    public void onItemViewClickListener(int position) {
        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(StorageDetailsFragment.newInstance(storageList.get(position).getId())));
    }

    /**
     * Deletion is asked of the presenter only after OK, with both the record id and its position
     * so deleStorageSuccess can remove the same row.
     */
    @Override
    public void onDel(int pos) {
        LogoutMyAccountDialog logoutMyAccountDialog = new LogoutMyAccountDialog(_mActivity, "取消", "删除", "是否确定删除该商品");
        logoutMyAccountDialog.show();
        logoutMyAccountDialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                logoutMyAccountDialog.dismiss();
                basePresenter.deleStorage(storageList.get(pos).getId(), pos);
            }

            @Override
            public void onClickConelListenter() {
                logoutMyAccountDialog.dismiss();
            }
        });
    }

    /**
     * The parameter named id is used as a row position; the row's type name, models, id and
     * quantity are handed to the inventory screen.
     */
    @Override
    public void onInventory(int id) { //库存盘点
        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(InventoryStorageFragment.newInstance(storageList.get(id).getGoodsTypename(),storageList.get(id).getModels(),storageList.get(id).getId(),storageList.get(id).getNum())));
    }

    @Override
    public void deleStorageFailure() {
    }

    /**
     * Requests the tapped type's attributes for the filter dialog.
     */
    @Override
    public void itemNameOnClickRestListener(int itemPosition, long typeId) {
        basePresenter.getGoodsAttributes(typeId);
    }

    /**
     * Stores the chosen type and attribute filters on the request bean, then reloads from page 1
     * so they take effect.
     */
    @Override
    public void itemOnClickOkListener(long typeId, List<UpLoadStorageBean.PropertitesListBean> propertitesListBeans) {
        upLoadStorageBean.setPropertitesList(propertitesListBeans);
        upLoadStorageBean.setGoodsType(typeId);
        onRefresh();
    }
    @Override
    public void loadScreenTypeError() {

    }
    /**
     * isRefresh is cleared first so that the callbacks append rows on success and roll the page
     * back on error.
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
