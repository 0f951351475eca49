/*
 * Shows the statistics month of each record as one RecyclerView row, reading straight from the
 * list given to the constructor. The adapter keeps that same list reference, so a caller that
 * changes the list must notify the adapter itself.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavan.gskeeper.bean.mine.BillListBean;
import com.belrivel.bellavan.R;

import java.util.List;

/**
 * Monthly bill rows, one per month that has income; the list is the caller's and is shown as it is.
 */
public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BillListBean.RecordsBean> list;

    public BillAdapter(Context mContext, List<BillListBean.RecordsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated without attaching, so the RecyclerView adds each one itself and the
        // parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_month_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).tvStatisticsMonth.setText(list.get(i).getStatisticsMonth());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size at each call.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatisticsMonth;

        ViewHolder(View view) {
            super(view);
            tvStatisticsMonth = view.findViewById(R.id.tv_statistics_month);
        }
    }
}
