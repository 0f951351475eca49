// Stand-in for AMap's location SDK (com.amap.api.location), written from the project's callers; it replaces the device's location fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * startLocation delivers one fix (see {@link AMapLocation} for where it comes from) to every listener,
 * posted to the main thread. A repeating client (setOnceLocation(false)) is not re-fired on its
 * interval: the stand-in's position never changes, so one fix per start is all it reports.
 */
public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {}

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    /** Adds a listener; every listener set gets each fix. */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver() {
        if (!started) return;
        if (option.onceLocation) started = false;
        AMapLocation fix = AMapLocation.fromSettings();
        for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(fix);
    }
}
