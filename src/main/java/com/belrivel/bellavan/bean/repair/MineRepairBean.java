/*
 * Holds a garage summary in plain fields with bare accessors, with no checks and no derived
 * values.
 */
package com.belrivel.bellavan.bean.repair;

/**
 * The repair shop's garage info shown on the mine screen; auditStatus 0 unverified, 1 approved, 2 in review, 3 rejected.
 */
public class MineRepairBean {
    private String id;
    private String garageName;
    private String garageImg;
    private String contacts;
    /**
     * An int here, while RepairCertificationInfoBean keeps auditStatus as a String, so moving a
     * status between them needs a conversion. A never-set value reads 0, the first status in the
     * class comment.
     */
    private int auditStatus;
    /**
     * A plain int with no range check; it reads 0 when never set.
     */
    private int grade;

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

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
