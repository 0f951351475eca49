/*
 * Shows a return list with a fixed number of rows and no server data. init fills the adapter with
 * two empty strings, so two rows appear. Each row's btn_1 opens the return submission screen, and
 * tapping a row opens the return details screen when the clicked view is not btn_1. The recycler
 * is bound in onCreateView and released in onDestroyView.
 */
package com.bellavan.gskeeper.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.baselibrary.base.BaseFragment;
import com.bellavan.gskeeper.activity.MallCommitReturnActivity;
import com.bellavan.gskeeper.activity.MallReturnDetailsActivity;
import com.bellavan.gskeeper.adapter.ReturnAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class MallReturnFragment extends BaseFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    /**
     * The adapter attached in init is a local variable of the same name, not this field.
     */
    ReturnAdapter orderAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_return;
    }

    @Override
    protected void init() {
        // Two empty strings give two rows, and convert ignores the item value.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<String, BaseViewHolder> orderAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fragment_return) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Only a layout manager is set on each row's inner recycler.
                RecyclerView recyclerView = helper.getView(R.id.item_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                helper.getView(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MallCommitReturnActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };
        recycler.setAdapter(orderAdapter);
        orderAdapter.setNewData(list);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Any clicked view whose id is not btn_1 opens the details screen. No extras are
                // passed, so every row opens it the same way.
                if (view.getId() != R.id.btn_1) {
                    Intent intent = new Intent(getActivity(), MallReturnDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onBackClick(View view) {

    }
}
