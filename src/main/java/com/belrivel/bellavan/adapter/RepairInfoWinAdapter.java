/*
 * Gives AMap a custom bubble for each marker on the repair shop's map, holding only the marker's
 * title.
 */
package com.belrivel.bellavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.belrivel.bellavan.R;

/**
 * The bubble over a marker on the repair shop's map: the marker's title in a small card.
 */
public class RepairInfoWinAdapter implements AMap.InfoWindowAdapter {
    private final Context mContext;

    public RepairInfoWinAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated with no parent, and a new view on every call. The map takes the returned view
        // as it stands.
        View view = LayoutInflater.from(mContext).inflate(R.layout.repair_info_window, null);
        TextView title = view.findViewById(R.id.tv_info_window_title);
        title.setText(marker.getTitle());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null because getInfoWindow already returns the whole bubble.
        return null;
    }
}
