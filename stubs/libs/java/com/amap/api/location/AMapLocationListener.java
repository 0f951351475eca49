// Stand-in for AMap's location SDK (com.amap.api.location), written from the project's callers; it replaces the device's location fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
