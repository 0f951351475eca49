/*
 * Serializable holder for a short order record: three ints, eight strings and one list, each
 * behind a plain getter and setter. Fields are declared in several places among the methods, which
 * Java allows. The list starts empty, and every other reference field starts null until its setter
 * runs.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {
    /**
     * state, price and isGuarant are ints that read 0 when never set, so an unset value cannot be
     * told apart from an explicit 0.
     */
    private int state;
    private String recgId;
    private int price;
    private int isGuarant;
    /**
     * Starts as an empty ArrayList, and getRepairfault returns the same list, so callers change
     * this bean when they edit it.
     */
    private List<RepairTypeBean> repairfault=new ArrayList<>();

    public List<RepairTypeBean> getRepairfault() {
        return repairfault;
    }

    public void setRepairfault(List<RepairTypeBean> repairfault) {
        this.repairfault = repairfault;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRecgId() {
        return recgId;
    }

    public void setRecgId(String recgId) {
        this.recgId = recgId;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    /**
     * Declared after its accessors above; this placement has no effect on behaviour.
     */
    private String shopname;
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * These seven fields are strings, so latitude and longitude stay text and the caller must
     * parse them for any numeric use.
     */
    private String address;
    private String longitude;
    private String latitude;
    private String recueno;
    private String graid;
    private String helptime;
    private String mobile;
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRecueno() {
        return recueno;
    }

    public void setRecueno(String recueno) {
        this.recueno = recueno;
    }

    public String getGraid() {
        return graid;
    }

    public void setGraid(String graid) {
        this.graid = graid;
    }

    public String getHelptime() {
        return helptime;
    }

    public void setHelptime(String helptime) {
        this.helptime = helptime;
    }

    public int getIsGuarant() {
        return isGuarant;
    }

    public void setIsGuarant(int isGuarant) {
        this.isGuarant = isGuarant;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
