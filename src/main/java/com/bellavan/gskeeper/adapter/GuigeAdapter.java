/*
 * Lists product property groups for a spec picker, one row per property, each row holding a
 * three-column grid of that property's values. setBeanXES supplies the properties and seeds
 * mKeyValue with each display name mapped to itself. getView looks the row's values up in mapMap
 * by display name and hands them, with the row's current choice from mCheck, to a
 * GoodsTypeAdapter. A tap on a value stores the chosen name in mCheck and its key in mKeyValue,
 * passes the whole mKeyValue to the OnItemClic listener, and redraws every row.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import com.bellavan.gskeeper.bean.mall.GoodsDetailsBeanBean;
import com.bellavan.gskeeper.mall.classify.MallShopFragment;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuigeAdapter extends BaseAdapter {
    private Context context;
    private MallShopFragment mallShopFragment;
    private MallSelectDetailsActivity activity;
    List<GoodsDetailsBeanBean.ResultBean.ItemBean.ItemPropertiesBean> itemPropertiesBeans;
    Map<String, Map<String, String>> mapMap;
    private OnItemClic onItemClic;

    /**
     * mCheck is kept by reference, so choices written into it are seen by any caller holding the
     * same map; mKeyValue stays empty until setBeanXES fills it.
     */
    public GuigeAdapter(Context context, Map<String, Map<String, String>> mapMap, Map<String, String> mCheck, OnItemClic onItemClic) {
        this.context = context;
        this.mapMap = mapMap;
        this.mCheck = mCheck;
        mKeyValue = new HashMap<>();
        this.onItemClic = onItemClic;
    }

    public void setBeanXES(List<GoodsDetailsBeanBean.ResultBean.ItemBean.ItemPropertiesBean> itemPropertiesBeans) {
        this.itemPropertiesBeans = itemPropertiesBeans;
        for (int i = 0; i < this.itemPropertiesBeans.size(); i++) {
            // Before any tap each property's entry holds its own display name, e.g. "Color" ->
            // "Color"; a tap on a value replaces it with that value's key.
            mKeyValue.put(this.itemPropertiesBeans.get(i).getPropertyDisplayName(), this.itemPropertiesBeans.get(i).getPropertyDisplayName());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // While no properties have been set the list has no rows.
        return itemPropertiesBeans == null ? 0 : itemPropertiesBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return itemPropertiesBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    Map<String, String> mCheck;
    Map<String, String> mKeyValue;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            //绑定view
            view = LayoutInflater.from(context).inflate(R.layout.popup_guige_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.fenlei.setText(itemPropertiesBeans.get(i).getPropertyDisplayName());
        // mapMap needs an entry for every property display name, otherwise keySet on the next line
        // throws.
        Map<String, String> stringStringMap = mapMap.get(itemPropertiesBeans.get(i).getPropertyDisplayName());
        // The grid shows this property's keys in the map's iteration order.
        ArrayList<String> myChecked = new ArrayList<>(stringStringMap.keySet());
        List<String> pitchOnStatus = new ArrayList<>();
        // A new layout manager and inner adapter are built on every bind, recycled rows included,
        // so each grid always reflects the current mCheck.
        holder.TypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        GoodsTypeAdapter adapter = new GoodsTypeAdapter(R.layout.item_goods_type, new GoodsTypeAdapter.OnItemClic() {
            @Override
            public void onTypeItem(int positions, String key, String itemName) {
                Log.d("TTTTTTTTT", "itemPropertiesBeans.get(position).getPropertyDisplayName() = " + itemPropertiesBeans.get(i).getPropertyDisplayName() + "key = " + key + "；itemName = " + itemName);
                // The choice is stored under the row's display name, so a second pick in the same
                // row replaces the first.
                mCheck.put(itemPropertiesBeans.get(i).getPropertyDisplayName(), itemName);
                mKeyValue.put(itemPropertiesBeans.get(i).getPropertyDisplayName(), key);
                onItemClic.onTypeItem(positions, mKeyValue);
                // Redrawing all rows rebuilds each grid with the updated mCheck entry, which makes
                // the new selection visible.
                notifyDataSetChanged();
            }
        }, stringStringMap, mCheck.get(itemPropertiesBeans.get(i).getPropertyDisplayName()));
        holder.TypeRecyclerView.setAdapter(adapter);
        adapter.setNewData(myChecked);
        return view;
    }

    public interface OnItemClic {
        void onTypeItem(int positions, Map<String, String> mKeyValue);
    }

    class ViewHolder {
        @BindView(R.id.tv_1)
        TextView fenlei;
        @BindView(R.id.type_recycler)
        RecyclerView TypeRecyclerView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
