/*
 * Shows plain fault-name strings as labels, one per string, exactly as given. There is no click
 * handling and no colour styling.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;

import java.util.List;

/**
 * The faults of a driver's order (their names as the new back-end lists them) as labels.
 */
public class OrderRepairTypeAdapter extends RecyclerView.Adapter<OrderRepairTypeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<String> list;

    public OrderRepairTypeAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same label layout as the repair-type adapters, so these labels match theirs
        // apart from colour.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_type_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv01.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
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
