/*
 * Shows vehicle-type beans as tick labels and keeps at most one of them ticked. The choice lives
 * in each bean's select flag, not in the adapter. Binding copies the flag onto the label's
 * selected state. A tap rewrites the flags across the whole shared list, then redraws every row.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.VehicleTypeBean;

import java.util.List;

/**
 * The vehicle types the driver picks one of; a tap ticks that type and unticks the others, a tap
 * on the ticked one unticks it.
 */
public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list is shared with the caller, so ticks set here can be read back from the same beans.
     */
    private final List<VehicleTypeBean.ResultBean> list;

    public CarTypeAdapter(Context context, List<VehicleTypeBean.ResultBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VehicleTypeBean.ResultBean bean = list.get(position);
        holder.tv01.setText(bean.getName());
        holder.tv01.setSelected(bean.isSelect());
        holder.tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read before every flag is cleared, because clearing first would
                // make the tapped bean always come out ticked. With B ticked among A, B and C:
                // tapping B gives false and leaves none ticked, while tapping A gives true and
                // leaves only A ticked.
                boolean select = !bean.isSelect();
                for (VehicleTypeBean.ResultBean other : list) {
                    other.setSelect(false);
                }
                bean.setSelect(select);
                // The whole list is refreshed because a tap can untick a row other than the one
                // tapped.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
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
