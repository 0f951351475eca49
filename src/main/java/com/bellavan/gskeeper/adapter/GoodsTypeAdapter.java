/*
 * Renders type options from a list of keys and a key-to-label map. Each key's row shows its label
 * and is highlighted when that label equals the check string. onBindViewHolder is overridden to do
 * the binding, so convert stays empty. setNewData keeps the key list reference for lookups by
 * position. The click callback receives the position, the key and the label.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.bellavan.R;

import java.util.List;
import java.util.Map;

public class GoodsTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> keys;
    Map<String, String> map;
    OnItemClic onItemClic;
    String mCheck;

    /**
     * keys must be set through this method before rows bind, because onBindViewHolder reads keys
     * directly.
     */
    @Override
    public void setNewData(@Nullable List<String> data) {
        keys = data;
        super.setNewData(data);
    }

    public GoodsTypeAdapter(int layoutResId, OnItemClic onItemClic, Map<String, String> value, String check) {
        super(layoutResId);
        this.onItemClic = onItemClic;
        this.map = value;
        this.mCheck = check;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        TextView view = holder.itemView.findViewById(R.id.item);
        view.setText(map.get(keys.get(position)));

        // Matching is by label text, not by key, so two keys that share a label would both be
        // highlighted.
        if (mCheck.equals(map.get(keys.get(position)))) {
            view.setBackgroundResource(R.drawable.item_goods_type_press);
            view.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.colorText35));
            view.setBackgroundResource(R.drawable.item_goods_type);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClic.onTypeItem(position, keys.get(position), map.get(keys.get(position)));
            }
        });

    }

    /**
     * Left empty because the onBindViewHolder above does not call the base binding that would
     * invoke it.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    public interface OnItemClic {
        void onTypeItem(int position, String key, String value);
    }
}
