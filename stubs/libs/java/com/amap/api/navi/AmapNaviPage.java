// Stand-in for AMap's navigation SDK (com.amap.api.navi), written from the project's callers; it replaces the device's turn-by-turn navigation.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The route page. Turn-by-turn navigation needs the device's GPS and AMap's routing servers, which the
 * stand-in does not have, so showRouteActivity opens nothing and reports onInitNaviFailure to the
 * callback on the main thread, as the real page does when navigation cannot start.
 */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {}

    public static AmapNaviPage getInstance() { return INSTANCE; }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onInitNaviFailure);
    }
}
