/*
 * Carries a repair shop's certification details as mutable fields: shop name and image, contact
 * and referee numbers, a province/city/county address with two codes, two coordinates, an opening
 * time span, and two RepairTypeBean lists. Each field has one plain getter and setter with no
 * validation, so any string, null or empty included, is stored and returned as given. The two
 * lists begin empty rather than null.
 */
package com.belrivel.bellavan.bean.repair;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * The repair shop's certification form as the old back-end keeps it.
 */
public class FactoryCertificationBean {
    private String shopname;
    private String shopimg;
    private String contactnumber;
    private String refereeno;
    private String provincename;
    private String cityname;
    private String countyname;
    private String citycode;
    private String adcode;
    private String detailedaddress;
    /**
     * coordinatex and coordinatey are strings. Nothing here checks that they parse as numbers or
     * ties either one to latitude or longitude.
     */
    private String coordinatex;
    private String coordinatey;
    /**
     * starttime and endtime are independent strings. No check here keeps start before end or fixes
     * a time format.
     */
    private String starttime;
    private String endtime;
    /**
     * Both lists start empty, so iterating them on a new instance is safe. The getters return the
     * live list, not a copy.
     */
    private List<RepairTypeBean> modelsLsit = new ArrayList<>();
    private List<RepairTypeBean> projectLsit = new ArrayList<>();

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    public String getRefereeno() {
        return refereeno;
    }

    public void setRefereeno(String refereeno) {
        this.refereeno = refereeno;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCountyname() {
        return countyname;
    }

    public void setCountyname(String countyname) {
        this.countyname = countyname;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getCoordinatex() {
        return coordinatex;
    }

    public void setCoordinatex(String coordinatex) {
        this.coordinatex = coordinatex;
    }

    public String getCoordinatey() {
        return coordinatey;
    }

    public void setCoordinatey(String coordinatey) {
        this.coordinatey = coordinatey;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public List<RepairTypeBean> getModelsLsit() {
        return modelsLsit;
    }

    /**
     * Replaces the list with the caller's own reference. Null is accepted and is then returned by
     * getModelsLsit.
     */
    public void setModelsLsit(List<RepairTypeBean> modelsLsit) {
        this.modelsLsit = modelsLsit;
    }

    public List<RepairTypeBean> getProjectLsit() {
        return projectLsit;
    }

    public void setProjectLsit(List<RepairTypeBean> projectLsit) {
        this.projectLsit = projectLsit;
    }
}
