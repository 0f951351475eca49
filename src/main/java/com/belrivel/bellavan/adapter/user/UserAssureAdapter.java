package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.repair.AssureTypeBean;

import java.util.List;

/**
 * The guaranteed parts of an order as the driver and the shop read them: the same row as the
 * repair shop's AssureAdapter, without its remove button, since here the list is only shown.
 */
public class UserAssureAdapter extends RecyclerView.Adapter<UserAssureAdapter.ViewHolder> {
    private final Context mContext;
    private final List<AssureTypeBean> list;

    public UserAssureAdapter(Context context, List<AssureTypeBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_assure, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssureTypeBean bean = list.get(position);
        holder.tv01.setText(bean.getPartsname() + bean.getPartsNo());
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
            view.findViewById(R.id.iv_01).setVisibility(View.GONE);
        }
    }
}
