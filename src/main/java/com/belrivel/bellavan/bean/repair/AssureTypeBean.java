/*
 * Serializable holder for one entry of the repairparts lists kept by RepairOrderDetailsBean and
 * OrderDetailsBean. It has three strings and two ints, each behind a plain getter and setter that
 * store and return the value unchanged.
 */
package com.belrivel.bellavan.bean.repair;

import java.io.Serializable;

public class AssureTypeBean implements Serializable {
    private String partsNo;
    private String id;
    /**
     * Both int fields start at 0 and nothing marks whether they were ever set, so an unset bean
     * reads the same as one given 0.
     */
    private int isguarant;
    private int guarantday;
    private String partsname;

    public String getPartsNo() {
        return partsNo;
    }

    public void setPartsNo(String partsNo) {
        this.partsNo = partsNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsguarant() {
        return isguarant;
    }

    public void setIsguarant(int isguarant) {
        this.isguarant = isguarant;
    }

    public int getGuarantday() {
        return guarantday;
    }

    public void setGuarantday(int guarantday) {
        this.guarantday = guarantday;
    }

    public String getPartsname() {
        return partsname;
    }

    public void setPartsname(String partsname) {
        this.partsname = partsname;
    }
}
