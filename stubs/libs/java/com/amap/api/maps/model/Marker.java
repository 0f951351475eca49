// Stand-in for AMap's map SDK (com.amap.api.maps), written from the project's callers; it replaces the map renderer.
package com.amap.api.maps.model;

public final class Marker {
    /** Stand-in hook: the map that owns the marker and redraws it. */
    public interface Owner {
        void onMarkerChanged(Marker marker, boolean showInfoWindow);

        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private final String title;
    private final boolean infoWindowEnable;
    private LatLng position;
    private float alpha = 1f;

    public Marker(MarkerOptions options, Owner owner) {
        this.owner = owner;
        this.title = options.title == null ? "" : options.title;
        this.infoWindowEnable = options.infoWindowEnable;
        this.position = options.position;
    }

    /** The title set on the options, or "" when none was set. */
    public String getTitle() { return title; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng p) {
        position = p;
        owner.onMarkerChanged(this, false);
    }

    public float getAlpha() { return alpha; }

    /** 0 (clear) to 1 (solid); the map redraws the marker with it. */
    public void setAlpha(float a) {
        alpha = a;
        owner.onMarkerChanged(this, false);
    }

    /** Opens the map's info window over this marker, unless the options disabled it. */
    public void showInfoWindow() {
        if (infoWindowEnable) owner.onMarkerChanged(this, true);
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.onMarkerRemoved(this);
    }
}
