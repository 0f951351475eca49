/*
 * Collects a garage certification submission. Many of its field names match
 * RepairCertificationInfoBean, and it adds adcode. Projects and models are reduced to lists of
 * Integer ids. Every field is set and read through plain accessors with no validation. Unlike the
 * other list-holding beans here, its two lists start as null, not empty.
 */
package com.belrivel.bellavan.bean.repair;

import java.util.List;

/**
 * Body of the garage certification submit (sent as JSON).
 */
public class RequestSubmitAuditBean {
    /**
     * A boxed Integer, so it can be null where an int would default to 0. Unboxing a null id, as
     * in int x = getId(), throws NullPointerException.
     */
    private Integer id;
    private String garageName;
    private String garageImg;
    private String contacts;
    private String contactTel;
    private String refereeNo;
    private String provinceName;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    /**
     * Stored beside cityCode and districtCode; the class derives none of them from the others.
     */
    private String adcode;
    private String address;
    private String coordinateX;
    private String coordinateY;
    private String startTime;
    private String endTime;
    /**
     * A primitive int, so it is never null and reads 0 when never set.
     */
    private int rescueRange;
    /**
     * Both lists have no initializer and stay null until set, so callers must check for null
     * before iterating. The elements are boxed and may themselves be null.
     */
    private List<Integer> majorModels;
    private List<Integer> majorProject;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGarageName() {
        return garageName;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public String getGarageImg() {
        return garageImg;
    }

    public void setGarageImg(String garageImg) {
        this.garageImg = garageImg;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getRefereeNo() {
        return refereeNo;
    }

    public void setRefereeNo(String refereeNo) {
        this.refereeNo = refereeNo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRescueRange() {
        return rescueRange;
    }

    public void setRescueRange(int rescueRange) {
        this.rescueRange = rescueRange;
    }

    public List<Integer> getMajorModels() {
        return majorModels;
    }

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setMajorModels(List<Integer> majorModels) {
        this.majorModels = majorModels;
    }

    public List<Integer> getMajorProject() {
        return majorProject;
    }

    public void setMajorProject(List<Integer> majorProject) {
        this.majorProject = majorProject;
    }
}
