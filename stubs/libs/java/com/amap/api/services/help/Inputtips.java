// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions from the local place data: up to 10 places matching a non-empty keyword (an empty one
 * gives none), answered on the main thread with code 1000.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener l) { listener = l; }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        if (query.keyword != null && !query.keyword.trim().isEmpty()) {
            for (PoiItem p : LocalPlaces.all(context)) {
                if (tips.size() < 10 && LocalPlaces.matches(p, query.keyword, query.city)) tips.add(new Tip(p.getPoiId(), p.getTitle()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onGetInputtips(tips, 1000); });
    }
}
