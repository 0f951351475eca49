// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

/**
 * Reverse geocoding over the local place data: a point gets the city code and adcode of the nearest
 * place (whatever the query's radius), answered on the main thread with code 1000; with no place
 * data both codes are "".
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener l) { listener = l; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiItem p : LocalPlaces.all(context)) {
            double d = LocalPlaces.distance(query.point, p.getLatLonPoint());
            if (d < best) { best = d; nearest = p; }
        }
        final RegeocodeResult result = new RegeocodeResult(nearest == null ? new RegeocodeAddress("", "")
                : new RegeocodeAddress(nearest.getCityCode(), nearest.getAdCode()));
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onRegeocodeSearched(result, 1000); });
    }
}
