// Stand-in for AMap's map SDK (com.amap.api.maps), written from the project's callers; it replaces the map renderer.
package com.amap.api.maps.model;

/** A named place, handed to the navigation stand-in as a route's end. */
public final class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    @Override public String toString() { return name + " " + coordinate + " " + poiId; }
}
