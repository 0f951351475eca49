// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.core;

/** A place: title is its name, snippet its street address. */
public class PoiItem {
    private final String poiId, title, snippet;
    private final LatLonPoint point;
    String provinceName = "", provinceCode = "", cityName = "", cityCode = "", adCode = "", adName = "";

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return point; }

    public String getProvinceName() { return provinceName; }

    public String getProvinceCode() { return provinceCode; }

    public String getCityName() { return cityName; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public String getAdName() { return adName; }
}
