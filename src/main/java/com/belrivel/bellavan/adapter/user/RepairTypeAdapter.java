/*
 * Shows repair-type beans as labels by short name. Each label and its bean's colour value go to
 * LabelColors to style. There is no click handling.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.util.LabelColors;

import java.util.List;

/**
 * A garage's repair projects as small labels, each in the project's own colour.
 */
public class RepairTypeAdapter extends RecyclerView.Adapter<RepairTypeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<RepairTypeBean> list;

    public RepairTypeAdapter(Context context, List<RepairTypeBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_type_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RepairTypeBean bean = list.get(position);
        holder.tv01.setText(bean.getShortName());
        // Colour is applied on every bind, not once per holder, because a recycled holder arrives
        // still styled for the bean it showed last.
        LabelColors.apply(holder.tv01, bean.getColor());
    }

    @Override
    public int getItemCount() {
        // A null list shows no labels.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv01;

        ViewHolder(View view) {
            super(view);
            tv01 = view.findViewById(R.id.tv_01);
        }
    }
}
