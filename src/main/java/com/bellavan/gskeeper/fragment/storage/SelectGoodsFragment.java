/*
 * Shows a list of goods types for the user to pick from, then replaces itself with the stock-in
 * screen for the chosen item. onCreateView binds the views and attaches an adapter over a list
 * this fragment owns. init asks the presenter for the list, and the presenter answers through
 * loadSelectGoods or loadSelectGoodsError. Tapping a row passes that row's id to the presenter,
 * and its details answer arrives in loadSelectDetailsGoods.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.SelectGoodsAdapter;
import com.bellavan.gskeeper.bean.storage.SelectGoodsDetailsBean;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.contract.storage.SelectGoodsContract;
import com.bellavan.gskeeper.presenter.storage.SelectGoodsPresenter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsFragment extends MyBackMvpFragment<SelectGoodsPresenter> implements SelectGoodsContract.IView {

    /**
     * Set in onCreateView and released in onDestroyView; each binding can be unbound only once.
     */
    Unbinder unbinder;
    @BindView(R.id.l_recycle_select_goods)
    RecyclerView lRecycleSelectGoods;
    @BindView(R.id.liner_select)
    LinearLayout linerSelect;

    private SelectGoodsAdapter selectGoodsAdapter;
    /**
     * The adapter is given this same list instance, so loads empty and refill it in place rather
     * than replacing it.
     */
    private List<SelectGoodsTypeBean> beans;

    /**
     * The argument bundle stays empty because this screen needs no input.
     */
    public static SelectGoodsFragment newInstance() {

        Bundle bundle = new Bundle();

        SelectGoodsFragment fragment = new SelectGoodsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {

        initToolbar(true, true, true).setMyTitle("选择商品");

        basePresenter.loadSelectGoodsList();

    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_select_goods;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        // The list exists before the adapter is built, so the adapter starts out showing zero
        // rows.
        beans = new ArrayList<>();
        lRecycleSelectGoods.setLayoutManager(new LinearLayoutManager(_mActivity));
        selectGoodsAdapter = new SelectGoodsAdapter(_mActivity, beans);
        lRecycleSelectGoods.setAdapter(selectGoodsAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadSelectGoods(List<SelectGoodsTypeBean> selectGoodsTypeBean) {
        Log.w("SelectGoodsFragment", "selectGoodsTypeBean.size():" + selectGoodsTypeBean.size());
        // Clearing first means a second load replaces the rows instead of appending duplicates.
        beans.clear();
        beans.addAll(selectGoodsTypeBean);
        selectGoodsAdapter.upData(beans);
        // The listener passes on the row's id, not its position, as the key for the details
        // request.
        selectGoodsAdapter.setItemOnClick(new SelectGoodsAdapter.ItemOnClick() {
            @Override
            public void itemOnClickListener(int position, long id) {
                basePresenter.loadSelectDetailsGoods(id);
            }
        });
    }

    @Override
    public void loadSelectGoodsError() {

    }

    @Override
    public void loadSelectDetailsGoods(SelectGoodsDetailsBean selectGoodsDetailsBean) {
        // startWithPop opens the stock-in screen and removes this one, so Back from there skips
        // the selection list.
        startWithPop(InStorageFragment.newInstance(selectGoodsDetailsBean));
    }

    @Override
    public void loadSelectDetailsError() {

    }
}
