package com.bellavan.gskeeper.utils;

import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Marker animations on the map.
 */
public class AMapAnimationUtil {
    /** How far the marker jumps: 0.0001° of latitude, about 11 m (some 40 px at zoom 19). */
    private static final double JUMP = 0.0001;

    /**
     * Lifts the marker above its position and lets it drop back with a bounce. The jump stops as
     * soon as something else moves the marker. aMap is the marker's map; the jump does not need it.
     */
    public static void jumpPoint(Marker marker, AMap aMap) {
        LatLng target = marker.getPosition();
        if (target == null) return;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(1000);
        animator.setInterpolator(new BounceInterpolator());
        LatLng[] last = {null};
        animator.addUpdateListener(animation -> {
            if (last[0] != null && !last[0].equals(marker.getPosition())) {
                animation.cancel();
                return;
            }
            last[0] = new LatLng(target.latitude + JUMP * (float) animation.getAnimatedValue(), target.longitude);
            marker.setPosition(last[0]);
        });
        animator.start();
    }
}
