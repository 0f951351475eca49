// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.geocoder;

/** Result of a forward geocode; the stand-in never runs one, so it has no content. */
public class GeocodeResult {
    GeocodeResult() {}
}
