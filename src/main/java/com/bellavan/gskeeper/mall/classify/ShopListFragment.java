/*
 * Shows a two-column staggered grid of ten placeholder product cards and opens the goods details
 * screen when one is tapped. onCreateView binds the recycler field onto the view the base fragment
 * returns. init sets up the layout manager, adapter, data and click listener. onDestroyView
 * releases the binding.
 */
package com.bellavan.gskeeper.mall.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.baselibrary.base.BaseMvpFragment;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseMvpFragment<DemoPresenter> {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_shop_list;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void init() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // The adapter overrides onBindViewHolder without calling super, so the empty convert is
        // not called during binding and items carry no data of their own.
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_mall_tuijian) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tv = holder.itemView.findViewById(R.id.title_tv);
                // Rows 0, 3 and 6 show manjian_tv and the long title, and every other row hides it
                // and gets the short title. Both branches set the visibility because RecyclerView
                // reuses holders, and a reused holder would otherwise keep its previous row's
                // state.
                if (position == 0 || position ==3 || position ==6) {
                    holder.itemView.findViewById(R.id.manjian_tv).setVisibility(View.VISIBLE);
                    tv.setText("框架啊首付款撒后方可撒后方可看见萨芬很快就爱好房间卡回房间卡撒大口径好的");
                } else {
                    holder.itemView.findViewById(R.id.manjian_tv).setVisibility(View.GONE);
                    tv.setText("哈酒卡首付款撒谎");
                }
            }
        };
        recycler.setAdapter(adapter);
        // The ten empty strings only set the item count to ten; their values are never read.
        List<Object> list = new ArrayList<>();
        for (int i=0;i<10;i++){
            list.add("");
        }
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent carries no extras, so every card opens the same details screen
                // whatever its position.
                Intent intent =new Intent(getActivity(), GoodsDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onBackClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields bound in onCreateView; a second call would throw.
        unbinder.unbind();
    }
}
