/*
 * Lists AMap PoiItem results, one row per item showing its snippet, and reports the PoiItem of a
 * tapped row to the OnNerbyPlaceListener given at construction. Data arrives only through setData,
 * which swaps in the new list and redraws every row.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：附近地址的适配器
 */

public class NearbyPlaceAdapter extends RecyclerView.Adapter<NearbyPlaceAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Starts empty, so no rows show until setData is called.
     */
    private List<PoiItem> list = new ArrayList<>();
    private OnNerbyPlaceListener mOnNerbyPlaceListener;

    public NearbyPlaceAdapter(Context mContext, OnNerbyPlaceListener mOnNerbyPlaceListener){
        this.mContext = mContext;
        this.mOnNerbyPlaceListener = mOnNerbyPlaceListener;
    }

    public void setData(List<PoiItem> list){
        // The passed list is kept by reference; passing null would make getItemCount throw a
        // NullPointerException.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NearbyPlaceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearby_place,parent,false));
    }

    @Override
    public void onBindViewHolder(NearbyPlaceAdapter.ViewHolder holder, final int position) {
        // The row shows the PoiItem's snippet, not its title.
        holder.mTvPlaceName.setText(list.get(position).getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands the whole PoiItem at this bind's position to the listener, which must be
                // non-null.
                mOnNerbyPlaceListener.onClick(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_place_name)
        TextView mTvPlaceName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnNerbyPlaceListener {
        void onClick(PoiItem poiItem);
    }
}
