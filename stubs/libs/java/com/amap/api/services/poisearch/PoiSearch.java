// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Searches the local place data (see LocalPlaces): keyword and city as LocalPlaces.matches, the
 * category is not filtered on, a bound keeps the places within its radius, nearest first. Results
 * arrive on the main thread with code 1000 (success).
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword, category, city;
        int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private static final int OK = 1000, NOT_FOUND = 1901;
    private final Context context;
    private final Query query;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener l) { listener = l; }

    public void setBound(SearchBound b) { bound = b; }

    public void searchPOIAsyn() {
        final SearchBound b = bound;
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : LocalPlaces.all(context)) {
            if (LocalPlaces.matches(p, query.keyword, query.city)
                    && (b == null || LocalPlaces.distance(b.center, p.getLatLonPoint()) <= b.radiusInMeters)) found.add(p);
        }
        if (b != null) {
            Collections.sort(found, (x, y) -> Double.compare(LocalPlaces.distance(b.center, x.getLatLonPoint()),
                    LocalPlaces.distance(b.center, y.getLatLonPoint())));
        }
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(0, Math.min(found.size(), Math.max(1, query.pageSize)))));
        main.post(() -> { if (listener != null) listener.onPoiSearched(result, OK); });
    }

    /** Looks one place up by id; an unknown id answers null with code 1901. */
    public void searchPOIIdAsyn(String id) {
        PoiItem hit = null;
        for (PoiItem p : LocalPlaces.all(context)) if (p.getPoiId().equals(id)) hit = p;
        final PoiItem item = hit;
        main.post(() -> { if (listener != null) listener.onPoiItemSearched(item, item != null ? OK : NOT_FOUND); });
    }
}
