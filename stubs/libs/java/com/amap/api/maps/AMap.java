// Stand-in for AMap's map SDK (com.amap.api.maps), written from the project's callers; it replaces the map renderer.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map model behind a {@link MapView}: camera, markers and listeners. Camera moves are applied at
 * once, and the camera callbacks follow on the main thread (as the real map reports them after it has
 * drawn), so code that sets its fields right after moveCamera sees them set in the callbacks.
 */
public final class AMap implements Marker.Owner {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MAX_ZOOM = 20f;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    // Tian'anmen, where the real map starts before anything moves it.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private float minZoom = 3f;
    private OnCameraChangeListener cameraListener;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public void setMinZoomLevel(float zoom) {
        minZoom = Math.max(3f, Math.min(MAX_ZOOM, zoom));
        if (camera.zoom < minZoom) setCamera(camera.target, minZoom);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.target != null ? update.target : camera.target, update.zoom);
        final CameraPosition moved = camera;
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, this);
        markers.add(m);
        view.invalidate();
        return m;
    }

    /** Adds every marker; with moveToCenter the camera centres on their mean position. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        double lat = 0, lng = 0;
        for (MarkerOptions o : options) {
            Marker m = addMarker(o);
            added.add(m);
            if (m.getPosition() != null) { lat += m.getPosition().latitude; lng += m.getPosition().longitude; }
        }
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat / added.size(), lng / added.size()), camera.zoom));
        }
        return added;
    }

    /** Removes every marker and the open info window. */
    public void clear() {
        markers.clear();
        view.showInfoWindow(null);
        view.invalidate();
    }

    @Override public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    @Override public void onMarkerChanged(Marker marker, boolean showInfoWindow) {
        if (showInfoWindow && markers.contains(marker)) view.showInfoWindow(marker);
        view.requestLayout();
        view.invalidate();
    }

    /** Sets the camera while the user drags the map; reports the change at once. */
    void dragTo(LatLng target, boolean finished) {
        setCamera(target, camera.zoom);
        if (cameraListener == null) return;
        if (finished) cameraListener.onCameraChangeFinish(camera);
        else cameraListener.onCameraChange(camera);
    }

    private void setCamera(LatLng target, float zoom) {
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(MAX_ZOOM, zoom)));
        view.requestLayout();
        view.invalidate();
    }
}
