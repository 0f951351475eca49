// Stand-in for AMap's location SDK (com.amap.api.location), written from the project's callers; it replaces the device's location fix.
package com.amap.api.location;

/** Location settings; only "once" changes what the stand-in does (the others are kept for the caller). */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    private long interval = 2000;
    private boolean mockEnable, needAddress = true, wifiActiveScan = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { mode = m; return this; }

    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }

    public AMapLocationClientOption setInterval(long millis) { interval = millis; return this; }

    public AMapLocationClientOption setMockEnable(boolean enable) { mockEnable = enable; return this; }

    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) { wifiActiveScan = scan; return this; }
}
