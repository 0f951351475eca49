/*
 * Shows a searched garage's main-project beans as labels by short name. LabelColors styles each
 * label from the bean's colour value. The list is display only.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.SearchGaragePageQueryBean;
import com.belrivel.bellavan.util.LabelColors;

import java.util.List;

/**
 * The main repair projects of a garage found by the search, as labels in their colours.
 */
public class SearchRepairTypeAdapter extends RecyclerView.Adapter<SearchRepairTypeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<SearchGaragePageQueryBean.ResultBean.RecordsBean.MajorProjectArrayBean> list;

    public SearchRepairTypeAdapter(Context context, List<SearchGaragePageQueryBean.ResultBean.RecordsBean.MajorProjectArrayBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_repair_type_label layout as the other label adapters, so labels look
        // alike across the search, detail and home lists.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_type_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchGaragePageQueryBean.ResultBean.RecordsBean.MajorProjectArrayBean bean = list.get(position);
        holder.tv01.setText(bean.getShortName());
        // Restyled on every bind because a recycled holder still carries the colour of the project
        // it showed before.
        LabelColors.apply(holder.tv01, bean.getColor());
    }

    @Override
    public int getItemCount() {
        // A null list shows no labels instead of throwing.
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
