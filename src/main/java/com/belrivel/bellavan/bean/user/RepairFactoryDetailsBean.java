/*
 * Holds a garage's full profile: contact and address Strings, flags and counters as ints, a double
 * star score and a list of EvaluationBean entries. Most values come as text, including distance,
 * grade and evaSize, so a caller doing arithmetic must parse them. It is Serializable so the
 * profile can be passed whole, which also needs every element put in evaluationBeans to be
 * serializable at run time.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A garage's details as the old back-end gives them.
 */
public class RepairFactoryDetailsBean implements Serializable {
    private String graid;
    private String shopName;
    private String contacts;
    private String contactnumber;
    private String coordinateX;
    private String coordinateY;
    /**
     * detailedaddress, majormodels and repairProject are all single Strings. RescueBean keeps
     * repairProject as a list of RepairTypeBean instead, so the two shapes do not convert by a
     * plain field copy.
     */
    private String detailedaddress;
    private String distance;
    private String grade;
    private String majormodels;
    private String repairProject;
    private String aptitudeImg;
    private String evaSize;
    /**
     * isopen and isguarantee are ints, not booleans, with no allowed values given here; both start
     * at 0, as does ordernum.
     */
    private int isopen;
    private int isguarantee;
    private int ordernum;
    /**
     * A double, so a fractional score such as 4.5 is kept as it is; it starts at 0.0.
     */
    private double star;
    /**
     * Starts empty. The getter hands back this live list, and the setter keeps the given list
     * without copying.
     */
    private List<EvaluationBean> evaluationBeans = new ArrayList<>();

    public String getGraid() {
        return graid;
    }

    public void setGraid(String graid) {
        this.graid = graid;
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

    public String getRepairProject() {
        return repairProject;
    }

    public void setRepairProject(String repairProject) {
        this.repairProject = repairProject;
    }

    public String getAptitudeImg() {
        return aptitudeImg;
    }

    public void setAptitudeImg(String aptitudeImg) {
        this.aptitudeImg = aptitudeImg;
    }

    public String getEvaSize() {
        return evaSize;
    }

    public void setEvaSize(String evaSize) {
        this.evaSize = evaSize;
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

    public List<EvaluationBean> getEvaluationBeans() {
        return evaluationBeans;
    }

    public void setEvaluationBeans(List<EvaluationBean> evaluationBeans) {
        this.evaluationBeans = evaluationBeans;
    }
}
