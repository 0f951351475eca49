// Stand-in for AMap's location SDK (com.amap.api.location), written from the project's callers; it replaces the device's location fix.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix with its address. The stand-in builds it from system properties (a setting standing in for
 * the device's position): amap.location.lat / .lng / .province / .city / .cityCode / .adCode /
 * .district / .street / .streetNum / .address, and amap.location.errorCode (non-zero = a failed fix).
 * The defaults are Shenzhen's civic centre.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;

    private int errorCode;
    private String errorInfo = "success";
    private String country = "", province = "", city = "", cityCode = "", adCode = "", district = "",
            street = "", streetNum = "", address = "";

    public AMapLocation(String provider) { super(provider); }

    static AMapLocation fromSettings() {
        AMapLocation l = new AMapLocation("lbs");
        l.errorCode = Integer.parseInt(prop("errorCode", "0"));
        l.setTime(System.currentTimeMillis());
        if (l.errorCode != 0) {
            l.errorInfo = "location failed (stand-in setting amap.location.errorCode)";
            return l;
        }
        l.setLatitude(Double.parseDouble(prop("lat", "22.543099")));
        l.setLongitude(Double.parseDouble(prop("lng", "114.057868")));
        l.setAccuracy(30f);
        l.country = "中国";
        l.province = prop("province", "广东省");
        l.city = prop("city", "深圳市");
        l.cityCode = prop("cityCode", "0755");
        l.adCode = prop("adCode", "440304");
        l.district = prop("district", "福田区");
        l.street = prop("street", "福中三路");
        l.streetNum = prop("streetNum", "");
        l.address = prop("address", l.province + l.city + l.district + l.street + l.streetNum + "市民中心");
        return l;
    }

    private static String prop(String key, String def) { return System.getProperty("amap.location." + key, def); }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public int getLocationType() { return LOCATION_TYPE_GPS; }

    public String getCountry() { return country; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getStreetNum() { return streetNum; }

    public String getAddress() { return address; }
}
