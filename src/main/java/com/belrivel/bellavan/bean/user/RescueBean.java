/*
 * Holds one garage entry from a nearby list: identity, contact and location Strings, int flags and
 * counters, a double star score and its projects as RepairTypeBean items. It shares most fields
 * with RepairFactoryDetailsBean but uses id, adds minute and goodevaluaterate, and holds projects
 * as a list rather than one String. Every part is Serializable, so an entry can be passed whole.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A garage as the old back-end lists it near the driver; repairProject starts empty so callers can add to it.
 */
public class RescueBean implements Serializable {
    private String id;
    private String shopName;
    private String contacts;
    private String contactnumber;
    /**
     * Coordinates are text; nothing here parses or checks them.
     */
    private String coordinateX;
    private String coordinateY;
    private String detailedaddress;
    private String distance;
    private String grade;
    private String majormodels;
    /**
     * minute and goodevaluaterate are Strings, so sorting on them as text puts "10" before "9".
     * Parse them first if numeric order is needed.
     */
    private String minute;
    private String goodevaluaterate;
    /**
     * isopen and isguarantee are ints with no allowed values defined here; each starts at 0, as
     * does ordernum.
     */
    private int isopen;
    private int isguarantee;
    private int ordernum;
    /**
     * star is a double that starts at 0.0, so an unset score and a set score of 0 look the same.
     */
    private double star;
    private List<RepairTypeBean> repairProject = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    public String getCoordinateX() {
        return coordinateX;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public String getCoordinateY() {
        return coordinateY;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMajormodels() {
        return majormodels;
    }

    public void setMajormodels(String majormodels) {
        this.majormodels = majormodels;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getGoodevaluaterate() {
        return goodevaluaterate;
    }

    public void setGoodevaluaterate(String goodevaluaterate) {
        this.goodevaluaterate = goodevaluaterate;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getIsguarantee() {
        return isguarantee;
    }

    public void setIsguarantee(int isguarantee) {
        this.isguarantee = isguarantee;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    /**
     * Returns the live list, so adding RepairTypeBean items to it changes this entry in place.
     */
    public List<RepairTypeBean> getRepairProject() {
        return repairProject;
    }

    public void setRepairProject(List<RepairTypeBean> repairProject) {
        this.repairProject = repairProject;
    }
}
