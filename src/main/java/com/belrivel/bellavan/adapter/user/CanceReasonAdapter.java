/*
 * Shows a list of CanceReasonBean rows, each with a reason text and an image whose selected state
 * mirrors the bean's flag. A tap on a row clears every bean's flag, sets the tapped one and
 * redraws the whole list, so after any tap exactly one bean is selected. The caller reads the
 * choice back from the same list it passed in.
 */
package com.belrivel.bellavan.adapter.user;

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
import com.belrivel.bellavan.bean.user.CanceReasonBean;

import java.util.ArrayList;
import java.util.List;

public class CanceReasonAdapter extends RecyclerView.Adapter<CanceReasonAdapter.ViewHolder> {

    private Context mContext;
    private List<CanceReasonBean> list = new ArrayList<>();

    public CanceReasonAdapter(Context mContext, List<CanceReasonBean> list){
        this.mContext = mContext;
        // The caller's list is kept by reference and replaces the empty default, so the caller
        // sees selection changes.
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cance_reason,parent,false));
    }

    @Override
    public void onBindViewHolder(CanceReasonAdapter.ViewHolder holder, final int position) {
        CanceReasonBean bean = list.get(position);
        holder.tv01.setText(bean.getReason());
        holder.iv01.setSelected(bean.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                // A full refresh is needed because the row that was selected before may be
                // anywhere in the list, not only at this position.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.iv_01)
        ImageView iv01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
