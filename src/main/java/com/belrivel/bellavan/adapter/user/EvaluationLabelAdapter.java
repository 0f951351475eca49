/*
 * Shows repair-type beans by short name as tick labels for a multi-choice pick. Each tick is
 * stored in the bean's own select flag. The caller, holding the same list, learns what was picked
 * by reading those flags.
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

import java.util.List;

/**
 * The evaluation labels offered for the chosen star count; a tap ticks or unticks one, and
 * several may be ticked.
 */
public class EvaluationLabelAdapter extends RecyclerView.Adapter<EvaluationLabelAdapter.ViewHolder> {
    private final Context mContext;
    private final List<RepairTypeBean> list;

    public EvaluationLabelAdapter(Context context, List<RepairTypeBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RepairTypeBean bean = list.get(position);
        holder.tv01.setText(bean.getShortName());
        // A recycled holder may carry the tick of another bean, so the selected state is set on
        // every bind.
        holder.tv01.setSelected(bean.isSelect());
        holder.tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this bean flips. Unlike the single-choice vehicle picker, other ticks stay
                // as they are.
                bean.setSelect(!bean.isSelect());
                // Rebinding copies the changed flag onto the label's selected state.
                notifyDataSetChanged();
            }
        });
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
