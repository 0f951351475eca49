/*
 * Lists cancel reasons as rows with a check image and text, and keeps one of them chosen. A tap on
 * the row or on its image reports the reason's word to the listener, stores the tapped position in
 * selectPostion and redraws, so onBindViewHolder marks only that row's image as selected. Rows
 * arrive through setData after construction; until then the empty list gives zero items.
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
import com.belrivel.bellavan.bean.repair.ResponseCancelReasonBean;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {

    private Context mContext;

    private List<ResponseCancelReasonBean> list = new ArrayList<>();

    /**
     * -1 means nothing is chosen yet, so no row is marked before the first tap.
     */
    private int selectPostion=-1;

    private OnCancelReasonSelectedListener mOnCancelReasonSelectedListener;

    public CancelReasonAdapter(Context context, OnCancelReasonSelectedListener onCancelReasonSelectedListener) {
        mContext=context;
        mOnCancelReasonSelectedListener=onCancelReasonSelectedListener;
    }

    /**
     * Replaces the rows and redraws; selectPostion is not reset, so an earlier choice stays marked
     * at the same index in the new data.
     */
    public void setData(List<ResponseCancelReasonBean> data){
        clearData();
        list=data;
        notifyDataSetChanged();
    }

    public void clearData(){
        // The list is null only after setData(null), and then there is nothing to clear.
        if (list == null) {
            return;
        }
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cancel_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseCancelReasonBean responseCancelReasonBean = list.get(position);
        holder.mTvReasonItem.setText(responseCancelReasonBean.getWord());
        // Both click handlers do the same work: report the word, remember the row, then redraw
        // every row so the earlier mark clears.
        holder.mIvCheckItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCancelReasonSelectedListener.selectedReason(list.get(position).getWord());
                selectPostion=holder.getLayoutPosition();
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCancelReasonSelectedListener.selectedReason(list.get(position).getWord());
                selectPostion=holder.getLayoutPosition();
                notifyDataSetChanged();
            }
        });
        // The else branch matters because holders are reused: a holder that showed the chosen row
        // must lose its mark when bound to another position.
        if (selectPostion==position){
            holder.mIvCheckItem.setSelected(true);
        }else {
            holder.mIvCheckItem.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check_item)
        ImageView mIvCheckItem;
        @BindView(R.id.tv_reason_item)
        TextView mTvReasonItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the host to receive the text of the chosen reason.
     */
    public interface OnCancelReasonSelectedListener{
        void selectedReason(String str);
    }
}
