package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.view.FillInformationView;

import java.util.List;

/**
 * The fault types the driver can tick when asking for help; a tap ticks or unticks one, and
 * several may be ticked. On the rescue form a tap also turns off its "repair everything" choice.
 */
public class MalfunctionTypeAdapter extends RecyclerView.Adapter<MalfunctionTypeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<RepairTypeBean> list;

    public MalfunctionTypeAdapter(Context context, List<RepairTypeBean> list) {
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
        holder.tv01.setSelected(bean.isSelect());
        holder.tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                // Picking single faults ends the screen's "repair everything" choice.
                if (mContext instanceof FillInformationView) {
                    ((FillInformationView) mContext).setTv01State();
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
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
