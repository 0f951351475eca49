/*
 * Shows AssureTypeBean rows in a RecyclerView, each with a text line and an image that removes its
 * row when tapped. The constructor keeps the caller's list object itself, so removals also change
 * that list, and getItemCount always reads its current size.
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.repair.AssureTypeBean;

import java.util.ArrayList;
import java.util.List;

public class AssureAdapter extends RecyclerView.Adapter<AssureAdapter.ViewHolder> {

    private Context mContext;

    private List<AssureTypeBean> list = new ArrayList<>();

    public AssureAdapter(Context context, List<AssureTypeBean> list){
        mContext = context;
        this.list = list;
    }

    @Override
    public AssureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssureAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_assure, parent, false));
    }

    @Override
    public void onBindViewHolder(AssureAdapter.ViewHolder holder, int position) {

        AssureTypeBean assureTypeBean = list.get(position);

        // Parts name and number are joined with no separator, so "Pump" and "12" display as
        // "Pump12".
        holder.tv01.setText(assureTypeBean.getPartsname()+assureTypeBean.getPartsNo());

        holder.iv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the entry at the position this holder was bound for, then redraws every
                // row so the remaining ones shift up.
                list.remove(position);

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for item_assure; ButterKnife.bind fills tv01 and iv01 through
     * AssureAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.iv_01)
        ImageView iv01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
