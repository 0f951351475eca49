// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    final String cityCode, adCode;

    RegeocodeAddress(String cityCode, String adCode) {
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }
}
