/*
 * Shows the garage's staff list in a pull-to-refresh list, loads it through the injected
 * presenter, and lets the user delete an entry after confirming in a dialog. Each refresh passes
 * the garage id from stored preferences to the presenter. The presenter answers through
 * loadMyPersonList or onLoadError, which switch between the list and the empty-state layout and
 * stop the refresh spinners. A delete sends the row's id and position to the presenter, and
 * onMyPesonnelDel then removes that same position locally instead of reloading. The toolbar's add
 * action opens the new-staff screen only while the list holds fewer entries than the limit given
 * at creation.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.MyPesonnerAdapter;
import com.bellavan.gskeeper.bean.mine.MyPersonnelBean;
import com.bellavan.gskeeper.bean.mine.MyPesonnelDelBean;
import com.bellavan.gskeeper.contract.mine.MyPersonnelContract;
import com.bellavan.gskeeper.presenter.mine.MyPersonnelPersenter;
import com.bellavan.gskeeper.widget.AddMyPersonMaxDialog;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class MyPersonnelFragment extends MyBackMvpFragment<MyPersonnelPersenter> implements MyPersonnelContract.IView, MyPesonnerAdapter.ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.l_recycle_view_my_personnel)
    LuRecyclerView lRecycleViewMyPersonnel;
    Unbinder unbinder;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The same list object is passed to the adapter; the fragment changes it in place and then
     * notifies the wrapping adapter.
     */
    private List<MyPersonnelBean> resultBeans;
    private MyPesonnerAdapter myPesonnerAdapter;
    /**
     * The wrapper the recycler view actually holds, so change notifications go to it rather than
     * to myPesonnerAdapter.
     */
    private LuRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.liner_my_person_data)
    LinearLayout linerMyPersonData;

    /**
     * Highest number of staff entries allowed, read back from the arguments in init and compared
     * with resultBeans.size() when the add action is tapped.
     */
    private int limit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Must be created before the adapter, because the adapter is built with this list.
        resultBeans = new ArrayList<>();
        lRecycleViewMyPersonnel.setLayoutManager(new LinearLayoutManager(_mActivity));
        myPesonnerAdapter = new MyPesonnerAdapter(resultBeans, getActivity());
        lRecyclerViewAdapter = new LuRecyclerViewAdapter(myPesonnerAdapter);
        lRecycleViewMyPersonnel.setAdapter(lRecyclerViewAdapter);
        myPesonnerAdapter.setItemClickListener(this);
        // Paging is off: each refresh fetches the whole list in one request.
        lRecycleViewMyPersonnel.setLoadMoreEnabled(false);

        return view;
    }

    /**
     * Puts limit into the arguments under the key "limit", so it survives fragment re-creation;
     * init reads it from there.
     */
    public static MyPersonnelFragment newInstance(int limit) {
        Bundle args = new Bundle();
        MyPersonnelFragment fragment = new MyPersonnelFragment();
        args.putInt("limit", limit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible again, for example on returning from the
        // new-staff screen, so a newly added entry shows up.
        onRefresh();
    }

    @Override
    protected void init() {
        // Only when the stored shop-keeper flag equals 1 does the toolbar get the extra right-hand
        // title that serves as the add action; other users see just the title.
        if (MyApplication.mBasePreferences.getIsShopKeeper() == 1){
            initToolbar(true, true, true).setMyTitle("我的员工").setMoreTitle("新增");
        }else {
            initToolbar(true, true, false).setMyTitle("我的员工");
        }
        // Routes taps on that right-hand toolbar title to widgetClick.
        setOnClick(R.id.tv_right_base_activity);
        limit = getArguments().getInt("limit");
        if (mSwipeRefreshLayout != null){
            // Moves the swipe spinner's resting position 48dp down from the top.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(48f));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        onRefresh();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_base_activity:
                // Example: with limit 5 and 5 entries loaded, 5 < 5 is false, so the max-reached
                // dialog shows instead of the new-staff screen.
                if (resultBeans.size() < limit) {
                    start(NewMyPersonnelFragment.newInstance());
                }else{
                    new AddMyPersonMaxDialog(_mActivity).show();
                }
                break;
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_my_personner;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadMyPersonList(List<MyPersonnelBean> resultBeans) {
        // A non-empty result replaces the list contents and shows the list; an empty one clears
        // the list and shows the empty-state layout instead.
        if (resultBeans.size() != 0){
            this.resultBeans.clear();
            this.resultBeans.addAll(resultBeans);
            lRecycleViewMyPersonnel.setVisibility(View.VISIBLE);
            lRecyclerViewAdapter.notifyDataSetChanged();
            linerMyPersonData.setVisibility(View.GONE);
        }else{
            this.resultBeans.clear();
            lRecyclerViewAdapter.notifyDataSetChanged();
            lRecycleViewMyPersonnel.setVisibility(View.GONE);
            linerMyPersonData.setVisibility(View.VISIBLE);
        }
        // Both spinners are stopped on either branch: the swipe layout's, started by a pull, and
        // the list's own, started in onRefresh.
        mSwipeRefreshLayout.setRefreshing(false);
        lRecycleViewMyPersonnel.setRefreshing(false);
    }

    @Override
    public void onLoadError() {
        // Only the empty-state layout is made visible; the list's visibility and contents are left
        // as they were.
        linerMyPersonData.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        lRecycleViewMyPersonnel.setRefreshing(false);
    }

    @Override
    public void onMyPesonnelDel(MyPesonnelDelBean bean, int position) {
        // Removes at the position that was sent with the delete request. Example: deleting
        // position 2 of 4 entries leaves 3, so the else branch keeps the list visible.
        resultBeans.remove(position);
        lRecyclerViewAdapter.notifyDataSetChanged();
        if (resultBeans.size() == 0){
            lRecycleViewMyPersonnel.setVisibility(View.GONE);
            linerMyPersonData.setVisibility(View.VISIBLE);
        }else {
            lRecycleViewMyPersonnel.setVisibility(View.VISIBLE);
            linerMyPersonData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMyDelError() {
        ToastUtils.showShort("删除失败");
    }

    @Override
    public void OnItemClickListener(final int positon, final long id) {
        // OK in the confirm dialog dismisses it and sends the tapped row's id and position to the
        // presenter; cancel only dismisses it.
        LogoutMyAccountDialog dialog = new LogoutMyAccountDialog(_mActivity, "取消", "确定", "确定删除该员工吗？");
        dialog.show();
        dialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                dialog.dismiss();
                basePresenter.loadDelPerson(id, positon);
            }

            @Override
            public void onClickConelListenter() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Shows the list's own refresh indicator, then asks the presenter for the staff of the
        // stored garage id; the reply arrives in loadMyPersonList or onLoadError.
        lRecycleViewMyPersonnel.setRefreshing(true);
        basePresenter.loadPersonData(MyApplication.mBasePreferences.getGarageId());
    }
}
