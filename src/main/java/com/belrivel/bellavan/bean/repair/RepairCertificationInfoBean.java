/*
 * Holds a garage's certification record and its audit outcome: garage name and image, contacts,
 * referee number, a province/city/district address with codes, coordinates, opening hours, an
 * audit status and remark, a rescue range, and the garage's major projects and models. Projects
 * and models appear twice: as lists of nested id/name beans and as the strings majorModelsNameStr
 * and majorProjectNameStr. The class builds neither form from the other, so they agree only if
 * whatever fills them keeps them in step. Every field has a plain getter and setter with no
 * checks, and both lists start empty.
 */
package com.belrivel.bellavan.bean.repair;

import java.util.ArrayList;
import java.util.List;

/**
 * The garage's certification on the new back-end (garage/info); auditStatus "0".."3".
 */
public class RepairCertificationInfoBean {
    /**
     * A String here, while RequestSubmitAuditBean sends id as an Integer, so reusing it there
     * needs parsing. Integer.parseInt throws NumberFormatException on a non-digit value.
     */
    private String id;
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
    private String address;
    /**
     * coordinateX and coordinateY are strings with no parsing or range check.
     */
    private String coordinateX;
    private String coordinateY;
    private String startTime;
    private String endTime;
    /**
     * A String, unlike the int in MineRepairBean, so compare it with equals("1") rather than == 1.
     * A never-set value is null, not "0".
     */
    private String auditStatus;
    /**
     * Independent of auditStatus; nothing here clears it or requires it.
     */
    private String auditRemark;
    private String majorModelsNameStr;
    private String majorProjectNameStr;
    /**
     * An int with no unit and no range check here. It reads 0 when never set.
     */
    private int rescueRange;
    /**
     * Both lists start as empty ArrayLists, so iterating a new instance is safe. The getters
     * return the live lists.
     */
    private List<MajorProjectArrayBean> majorProjectArray = new ArrayList<>();
    private List<MajorModelsArrayBean> majorModelsArray = new ArrayList<>();

    /**
     * One major project: an id string and a shortName, with plain accessors.
     */
    public static class MajorProjectArrayBean {
        private String id;
        private String shortName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }

    /**
     * One major model: an id string and a name. Its display field is name, while
     * MajorProjectArrayBean uses shortName.
     */
    public static class MajorModelsArrayBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getMajorModelsNameStr() {
        return majorModelsNameStr;
    }

    public void setMajorModelsNameStr(String majorModelsNameStr) {
        this.majorModelsNameStr = majorModelsNameStr;
    }

    public String getMajorProjectNameStr() {
        return majorProjectNameStr;
    }

    public void setMajorProjectNameStr(String majorProjectNameStr) {
        this.majorProjectNameStr = majorProjectNameStr;
    }

    public int getRescueRange() {
        return rescueRange;
    }

    public void setRescueRange(int rescueRange) {
        this.rescueRange = rescueRange;
    }

    public List<MajorProjectArrayBean> getMajorProjectArray() {
        return majorProjectArray;
    }

    /**
     * Stores the caller's reference as is. Null replaces the empty default, and later changes to
     * the caller's list show here.
     */
    public void setMajorProjectArray(List<MajorProjectArrayBean> majorProjectArray) {
        this.majorProjectArray = majorProjectArray;
    }

    public List<MajorModelsArrayBean> getMajorModelsArray() {
        return majorModelsArray;
    }

    public void setMajorModelsArray(List<MajorModelsArrayBean> majorModelsArray) {
        this.majorModelsArray = majorModelsArray;
    }
}
