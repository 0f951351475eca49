/*
 * Carries a picked place between screens as a Parcelable: writeToParcel writes ten fields in a
 * fixed order, the protected Parcel constructor reads them back in that same order, and CREATOR is
 * the entry Android uses to rebuild instances and arrays. The public no-argument constructor and
 * the setters fill a bean before it is sent.
 */
package com.bellavan.gskeeper.bean.list;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked map place, returned under "map" to the billing screen. */
public class MapLocalBean implements Parcelable {

    private String title;
    private String snippet;
    private double latitude;
    private double longitude;
    private String city;
    private String cityCode;
    private String province;
    private String provinceCode;
    /**
     * adCoce and adName travel like the other strings; adCoce keeps this spelling in its getter
     * and setter too.
     */
    private String adCoce;
    private String adName;

    /**
     * Leaves every field null or 0.0 for the setters to fill.
     */
    public MapLocalBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getAdCoce() {
        return adCoce;
    }

    public void setAdCoce(String adCoce) {
        this.adCoce = adCoce;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is part of the format: title, snippet, latitude, longitude, city, cityCode,
        // province, provinceCode, adCoce, adName; adding or reordering a field here without the
        // same change in the Parcel constructor shifts every later read.
        dest.writeString(this.title);
        dest.writeString(this.snippet);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.adCoce);
        dest.writeString(this.adName);
    }

    protected MapLocalBean(Parcel in) {
        // Reads mirror the writes one for one; e.g. swapping the two doubles would return latitude
        // as longitude, and null strings come back null.
        this.title = in.readString();
        this.snippet = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.adCoce = in.readString();
        this.adName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must keep
     * that name.
     */
    public static final Creator<MapLocalBean> CREATOR = new Creator<MapLocalBean>() {
        @Override
        public MapLocalBean createFromParcel(Parcel source) {
            return new MapLocalBean(source);
        }

        @Override
        public MapLocalBean[] newArray(int size) {
            return new MapLocalBean[size];
        }
    };
}
