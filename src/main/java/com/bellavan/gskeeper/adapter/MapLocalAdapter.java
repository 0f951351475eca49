/*
 * RecyclerView adapter for nearby map locations. It shows each entry's title and snippet and
 * reports taps through MapItemOnClickListener. The list is read directly on every bind, so callers
 * must notify the adapter after changing it.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.list.MapLocalBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class MapLocalAdapter extends RecyclerView.Adapter<MapLocalAdapter.ViewHolder> {

    private Context mContext;
    private List<MapLocalBean> list;
    private MapItemOnClickListener mapItemOnClickListener;

    public MapLocalAdapter(Context mContext, List<MapLocalBean> list,MapItemOnClickListener mapItemOnClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.mapItemOnClickListener = mapItemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_map_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MapLocalBean bean = list.get(position);
        // The checked icon depends only on index, not on which row was tapped, so whatever entry
        // sits first is always marked.
        if (position == 0) {
            holder.ivLocal.setImageResource(R.mipmap.ic_local_check);
        } else {
            holder.ivLocal.setImageResource(R.mipmap.ic_local_uncheck);
        }
        holder.tvMapTitle.setText(bean.getTitle());
        holder.tvMapSnippet.setText(bean.getSnippet());
        // The lambda captures the bean bound at this moment. A rebind replaces the listener, so
        // taps always report the row's current entry.
        holder.itemView.setOnClickListener(view -> mapItemOnClickListener.MapItemOnClick(bean));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_local)
        ImageView ivLocal;
        @BindView(R.id.tv_map_title)
        TextView tvMapTitle;
        @BindView(R.id.tv_map_snippet)
        TextView tvMapSnippet;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
