// Stand-in for AMap's map SDK (com.amap.api.maps), written from the project's callers; it replaces the map renderer.
package com.amap.api.maps;

/** The stand-in map never rotates and draws no zoom buttons, so these settings are only kept. */
public final class UiSettings {
    private boolean rotateGestures = true, zoomControls = true;

    UiSettings() {}

    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
}
