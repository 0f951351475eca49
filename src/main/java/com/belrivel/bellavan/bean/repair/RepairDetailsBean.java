/*
 * Mutable holder for thirteen values: eleven strings, one int and one more string whose accessors
 * sit at the top. Every getter returns its field as stored, and every setter overwrites it with no
 * check, so null and empty text pass through unchanged. Unlike several sibling beans, it does not
 * implement Serializable.
 */
package com.belrivel.bellavan.bean.repair;

public class RepairDetailsBean {
    private String contacts;

    /**
     * These shopimg accessors come before the field they use, which is declared below with the
     * rest; Java resolves fields anywhere in the class body, so moving them changes nothing.
     */
    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    private String shopimg;
    private String contactnumber;
    private String customerPhone;
    private String shopName;
    private String grade;
    /**
     * starttime and endtime are raw strings, not parsed times; whatever text a caller sets is
     * exactly what the getters return, with no format check.
     */
    private String endtime;
    private String detailedaddress;
    private String starttime;
    private String repairProject;
    /**
     * isguarantee is the only primitive here, so it reads 0 when never set, while every other
     * field reads null in that case.
     */
    private int isguarantee;
    private String graid;
    private String majormodels;

    public String getContactnumber() {
        return contactnumber;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getIsguarantee() {
        return isguarantee;
    }

    public void setIsguarantee(int isguarantee) {
        this.isguarantee = isguarantee;
    }

    public String getRepairProject() {
        return repairProject;
    }

    public void setRepairProject(String repairProject) {
        this.repairProject = repairProject;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getGraid() {
        return graid;
    }

    public void setGraid(String graid) {
        this.graid = graid;
    }

    public String getMajormodels() {
        return majormodels;
    }

    public void setMajormodels(String majormodels) {
        this.majormodels = majormodels;
    }
}
