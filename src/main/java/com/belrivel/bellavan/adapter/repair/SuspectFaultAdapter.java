/*
 * Shows a fixed set of RepairTypeBean labels, each coloured through LabelColors from the bean's
 * colour value. The mode, fixed at construction, decides whether the price follows the name. No
 * click listener is set, so rows only display. The list is held by reference and only shown.
 */
package com.belrivel.bellavan.adapter.repair;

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
 * An order's faults on the repair shop's side as labels. Mode 0 shows the suspected faults by
 * name; mode 1 shows the repairs done, each with its price.
 */
public class SuspectFaultAdapter extends RecyclerView.Adapter<SuspectFaultAdapter.ViewHolder> {
    private final Context mContext;
    private final List<RepairTypeBean> list;
    /**
     * Only 1 adds the price. Any other value, 0 included, shows the name alone.
     */
    private final int mode;

    public SuspectFaultAdapter(Context context, List<RepairTypeBean> list, int mode) {
        mContext = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_type_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RepairTypeBean bean = list.get(position);
        if (mode == 1) {
            // The price is appended as getPrice gives it, after a space and the yuan sign, with no
            // formatting here.
            holder.tv01.setText(bean.getShortName() + " ￥" + bean.getPrice());
        } else {
            holder.tv01.setText(bean.getShortName());
        }
        // Applied on every bind in both modes, so the colour always comes from the bean being
        // shown.
        LabelColors.apply(holder.tv01, bean.getColor());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
