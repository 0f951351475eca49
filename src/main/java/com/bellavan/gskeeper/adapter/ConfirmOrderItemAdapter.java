/*
 * ListView adapter for order confirmation, with one row per store. Each row shows the store's
 * name, a nested RecyclerView of its cart lines and the store's total. setBeanS swaps in the store
 * list and redraws. Line images are loaded through the ConfirmOrderActivity, and row views are
 * reused through a ViewHolder kept in the view's tag.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.activity.ConfirmOrderActivity;
import com.bellavan.gskeeper.bean.mall.OrderConfirmBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class ConfirmOrderItemAdapter extends BaseAdapter {
    private Context context;

    public ConfirmOrderItemAdapter(Context context, ConfirmOrderActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    List<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean> beans;
    private ConfirmOrderActivity activity;

    /**
     * A null list is allowed: getCount then returns 0, so no rows are drawn.
     */
    public void setBeanS(List<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder Holder = null;
        // Inflates and binds the holder only for a new view. A recycled view returns the holder
        // stored in its tag, which skips repeated view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.add_order_item, viewGroup, false);
            Holder = new ViewHolder(view);
            view.setTag(Holder);
        } else {
            Holder = (ViewHolder) view.getTag();
        }

        OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean bean = beans.get(i);
        Holder.titleTv.setText(bean.getStoreInfoVo().getName());

        List<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> shoppingCartLineDtos = bean.getShoppingCartLineDtos();

        // A fresh layout manager and adapter are set on every call, recycled rows included, so the
        // nested list always shows store i's lines and never the previous store's.
        Holder.recycler.setLayoutManager(new LinearLayoutManager(context));

        // Inner adapter for one store's lines. setNewData stores the list in its own field so
        // onBindViewHolder can index it, and convert is left empty.
        BaseQuickAdapter<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean, BaseViewHolder>(R.layout.item_confirm_order) {
            List<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> List;

            @Override
            public void setNewData(@Nullable List<OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> data) {
                super.setNewData(data);
                List = data;
            }

            @Override
            protected void convert(BaseViewHolder helper, OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean item) {
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.title_tv);
                textView.setText(List.get(position).getItemTitle());
                TextView countTv = holder.itemView.findViewById(R.id.count_tv);
                countTv.setText(" x " + String.valueOf(List.get(position).getQuantity()));
                ImageView imageView = holder.itemView.findViewById(R.id.img);
                // The image is loaded through the activity, which is why the adapter keeps a
                // reference to it.
                activity.setImageView(List.get(position).getImageUrl(), imageView);
                TextView _type = holder.itemView.findViewById(R.id.type);
                _type.setText(List.get(position).getSalePropertyValues());
            }
        };


        Holder.recycler.setAdapter(baseQuickAdapter);
        // Data is set after the adapter is attached. Rows are bound later during layout, so the
        // inner List field is filled before any bind reads it.
        baseQuickAdapter.setNewData(shoppingCartLineDtos);
        // Sums list price times quantity over every line, for example 30.0 × 3 shown as
        // "￥90.0". A store with no lines shows "￥0.0".
        double total = 0;
        for (OrderConfirmBean.ResultBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean line : shoppingCartLineDtos) {
            total += line.getListPrice() * line.getQuantity();
        }
        Holder.totalTv.setText("￥" + total);

        return view;
    }

    class ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.total_tv)
        TextView totalTv;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
