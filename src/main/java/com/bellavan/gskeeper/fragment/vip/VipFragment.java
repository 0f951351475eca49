/*
 * Shows the member (VIP) list as a paged, searchable, sortable and filterable pull-to-refresh
 * list, and routes taps to the add, complete-profile, details, call and delete flows. Query state
 * is held in fields (selCon, orderBy, pageNum and the search box text), and the presenter reads it
 * back through the VipContract.IView getters when loadVipList runs. onRefresh resets to page 1 and
 * replaces the list, while onLoadMore advances the page and appends. setdata closes both paths on
 * success, and vipError closes them on failure, rolling back a failed page advance.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.widget.MypopMenu;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.adapter.VipAdapter;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.bellavan.gskeeper.contract.vip.VipContract;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.presenter.vip.VipPresenter;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class VipFragment extends MyMvpFragment<VipPresenter> implements VipContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, VipAdapter.onSwipeListener {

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
    @BindView(R.id.l_recycle_view_storage)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.liner_storage)
    RelativeLayout linerStorage;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Wraps vipListAdapter to add the load-more footer; change notifications go through this
     * wrapper rather than the inner adapter.
     */
    private LuRecyclerViewAdapter mLRecyclerViewAdapter;

    private VipAdapter vipListAdapter;

    private LinearLayoutManager mLayoutManager;

    private MypopMenu popMenu;
    private MypopMenu popMenuSearch;

    //成员列表
    List<VipListBean.RecordsBean> recordsBeanList;
    /**
     * Number of records held after the last setdata; onLoadMore compares it with TOTAL_COUNTER to
     * decide whether another page exists.
     */
    private int mCurrentCounter;
    /**
     * Total record count reported by the server in the last response.
     */
    private int TOTAL_COUNTER;
    /**
     * True when the latest request was a page-1 reload. It decides whether setdata clears the list
     * first and whether vipError rolls pageNum back.
     */
    private boolean isRefresh;
    /**
     * One-based page number that the presenter reads through getPageNum.
     */
    private int pageNum;
    /**
     * Filter code returned by getBillType: "" for all, "1" or "0" from the filter menu. It stays
     * null until onSupportVisible or a menu choice sets it.
     */
    private String selCon;
    /**
     * Either "" or "nextUpkeepDate desc", set by the sort menu; it stays null until the first
     * choice, and onSupportVisible does not reset it.
     */
    private String orderBy;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which throws if
     * called a second time.
     */
    Unbinder unbinder;

    public static VipFragment newInstance() {

        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        VipFragment fragment = new VipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void init() {
        setStatusBarcolor(false);
        // These are the three ids that widgetClick switches on.
        setOnClick(new View[]{textVipAutoSort, textVipAutoScreen, textStorageIn});
        editVipTitleSearch.setOnEditorActionListener(EnterListenter);
        if (mSwipeRefreshLayout != null) {
            // The refresh spinner starts 48dp lower; at a density of 3.0 that is 144 px.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }


    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.text_storage_in:
                // Opens the add-member screen with the argument 1 through the activity-scoped
                // event bus.
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(NewAddVipFragment.newInstance(1)));
                break;
            case R.id.text_vip_auto_sort:
                // Each menu is built on the first tap and reused afterwards, so its items and
                // callback are fixed at creation.
                if (popMenu == null) {
                    //传入上下文和要显示的内容的list
                    List<String> list = new ArrayList<>();
                    list.add("智能排序");
                    list.add("保养日期");
                    popMenu = new MypopMenu(_mActivity, list, (index, item) -> {
                        textVipAutoSort.setText(item);
                        // Index 0 clears the ordering and index 1 sorts by next upkeep date,
                        // newest first. Either choice then reloads from page 1.
                        switch (index) {
                            case 0:
                                orderBy = "";
                                break;
                            case 1:
                                orderBy = "nextUpkeepDate desc";
                                break;
                        }
                        onRefresh();
                    });
                }
                popMenu.show(relateVipSort);
                break;
            case R.id.text_vip_auto_screen:
                if (popMenuSearch == null) {
                    //传入上下文和要显示的内容的list
                    List<String> list = new ArrayList<>();
                    list.add("全部");
                    list.add("待保养");
                    list.add("待完善");
                    popMenuSearch = new MypopMenu(_mActivity, list, (index, item) -> {
                        textVipAutoScreen.setText(item);
                        // Indexes 0, 1 and 2 map to selCon values "", "1" and "0". The button
                        // label takes the chosen item's text.
                        switch (index) {
                            case 0:
                                selCon = "";
                                break;
                            case 1:
                                selCon = "1";
                                break;
                            case 2:
                                selCon = "0";
                                break;
                        }
                        onRefresh();
                    });
                }
                // Both menus drop down from the same sort bar.
                popMenuSearch.show(relateVipSort);
                break;
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setStatusBarcolor(false);
        //重设置
        textVipAutoScreen.setText("筛选");
        selCon = "";
        editVipTitleSearch.setText("");
        onRefresh();
    }

    @Override
    protected void initInject() {
        // Has the fragment component fill basePresenter, which every load and delete call below
        // relies on.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because mRecyclerView and the other fields used below are null
        // until bind returns.
        unbinder = ButterKnife.bind(this, view);
        recordsBeanList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter holds the same recordsBeanList instance, so changing the list and then
        // calling notifyDataSetChanged is enough to redraw it.
        vipListAdapter = new VipAdapter(_mActivity, recordsBeanList);
        mLRecyclerViewAdapter = new LuRecyclerViewAdapter(vipListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        vipListAdapter.setOnDelListener(this);
        // Sets the footer colours and the three footer texts shown while loading, when no more
        // pages remain and after a network error.
        mRecyclerView.setFooterViewColor(com.amap.api.navi.R.color.c_14, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setdata(VipListBean bean) {
        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            if (isRefresh) {
                recordsBeanList.clear();
            }
            recordsBeanList.addAll(bean.getRecords());
            tvNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        // Example: after two pages of 10 with a total of 25, mCurrentCounter is 20 and is less
        // than 25, so the next onLoadMore asks for page 3.
        mCurrentCounter = recordsBeanList.size();
        TOTAL_COUNTER = bean.getTotal();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(10);//传入每页的个数
    }

    @Override
    public void delVipSuccess(int pos) {
        vipListAdapter.remove(pos);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        ToastUtils.showShort("删除成功");
        // Server page offsets shift after a delete, so paging restarts from page 1.
        onRefresh();

    }

    @Override
    public void vipError() {
        if (!isRefresh) {
            pageNum--;
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(10);
        // A new retry listener replaces the old one on each error. Example: page 3 fails, pageNum
        // drops to 2, then the footer tap raises it back to 3 before reloading.
        mRecyclerView.setOnNetWorkErrorListener(() -> {
            if (!isRefresh) {
                pageNum++;
            }
            basePresenter.loadVipList();
        });
    }

    @Override
    public String getBillType() {

        return selCon;
    }

    @Override
    public String getCondition() {
        // The search text is read when each request is made, so text typed without pressing search
        // still applies to the next refresh or load-more.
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

    //搜索框监听
    private TextView.OnEditorActionListener EnterListenter = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefresh();
            KeyboardUtils.hideSoftInput(_mActivity);
        }
        return false;
    };

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // isRefresh must be set before loadVipList so that setdata clears the old list and
        // vipError leaves pageNum alone.
        isRefresh = true;
        mRecyclerView.setRefreshing(true);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        pageNum = 1;
        basePresenter.loadVipList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        isRefresh = false;
        if ((mCurrentCounter < TOTAL_COUNTER)) {
            pageNum++;
            basePresenter.loadVipList();
        } else {
            mRecyclerView.setNoMore(true);
        }

    }

    @Override
    public void onItemViewClickListener(final int pos) {
        if (recordsBeanList.get(pos).getHasPerfected() == 0) {
            EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(PerfectVipDataFragment.newInstance(recordsBeanList.get(pos).getId())));
        } else {
            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> {
                        if (granted) {
                            // 已经获取权限
                            LogoutMyAccountDialog dialog = new LogoutMyAccountDialog(_mActivity, "取消", "确定", "是否拨打电话" + recordsBeanList.get(pos).getMemberMobile());
                            dialog.show();
                            dialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
                                @Override
                                public void onClickOkListenter() {
                                    dialog.dismiss();
                                    PhoneUtils.call(recordsBeanList.get(pos).getMemberMobile());
                                }

                                @Override
                                public void onClickConelListenter() {
                                    dialog.dismiss();
                                }
                            });

                        } else {
                            // 未获取权限
                            ToastUtils.showShort("获取拨打电话权限失败");
                        }
                    });

        }
    }

    @Override
    public void onDel(final int pos) {
        LogoutMyAccountDialog dialog = new LogoutMyAccountDialog(_mActivity, "取消", "删除", "是否确定删除该会员");
        dialog.show();
        dialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                dialog.dismiss();
                basePresenter.delVip(recordsBeanList.get(pos).getId(), pos);
            }

            @Override
            public void onClickConelListenter() {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onItemClickListener(int pos) {
        if (recordsBeanList.get(pos).getHasPerfected() == 0) {
            EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(PerfectVipDataFragment.newInstance(recordsBeanList.get(pos).getId())));
        } else {
            EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(VipDetailsFragment.newInstance(recordsBeanList.get(pos).getId())));
        }
    }
}
