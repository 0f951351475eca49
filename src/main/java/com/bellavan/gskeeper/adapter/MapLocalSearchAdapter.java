/*
 * RecyclerView adapter for location search results. It shows title and snippet only, with no
 * marker icon, and passes taps to its own nested listener type instead of MapItemOnClickListener.
 * The list is held by reference and read on each bind, so changes appear only after the caller
 * notifies the adapter.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.list.MapLocalBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class MapLocalSearchAdapter extends RecyclerView.Adapter<MapLocalSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<MapLocalBean> list;
    private MapLocalSearchAdapter.MapItemSearchOnClickListener mapItemOnClickListener;

    public MapLocalSearchAdapter(Context mContext, List<MapLocalBean> list, MapLocalSearchAdapter.MapItemSearchOnClickListener mapItemOnClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.mapItemOnClickListener = mapItemOnClickListener;
    }

    @Override
    public MapLocalSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MapLocalSearchAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_map_poi_search, parent, false));
    }

    @Override
    public void onBindViewHolder(MapLocalSearchAdapter.ViewHolder holder, int position) {
        // Every bind reads the current list entry, so a recycled holder always shows the entry at
        // its new position.
        MapLocalBean bean = list.get(position);

        holder.tvMapTitle.setText(bean.getTitle());
        holder.tvMapSnippet.setText(bean.getSnippet());
        // Captures the bound bean, so the callback gets the entry itself rather than an index that
        // could go stale.
        holder.itemView.setOnClickListener(view -> mapItemOnClickListener.MapSearchItemOnClick(bean));
    }

    @Override
    public int getItemCount() {
        // A null list would fail here, so one must be supplied at construction.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_map_title)
        TextView tvMapTitle;
        @BindView(R.id.tv_map_snippet)
        TextView tvMapSnippet;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept separate from MapItemOnClickListener so one screen can tell search-result taps apart
     * from nearby-list taps.
     */
    public interface MapItemSearchOnClickListener {
        void MapSearchItemOnClick(MapLocalBean bean);
    }
}
