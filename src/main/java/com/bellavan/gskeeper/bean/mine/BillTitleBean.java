/*
 * Holds income totals for one garage, keyed by garageId, as a mutable value object whose fields
 * are only read and written through plain getters and setters.
 */
package com.bellavan.gskeeper.bean.mine;

public class BillTitleBean {

    private long garageId;
    private double rcInCome;
    private double repairInCome;
    private double totalInCome;
    private double upKeepInCome;

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public double getRcInCome() {
        return rcInCome;
    }

    public void setRcInCome(double rcInCome) {
        this.rcInCome = rcInCome;
    }

    public double getRepairInCome() {
        return repairInCome;
    }

    public void setRepairInCome(double repairInCome) {
        this.repairInCome = repairInCome;
    }

    /**
     * totalInCome is stored as given; nothing here adds rcInCome, repairInCome and upKeepInCome
     * into it, so the total and its parts agree only if the caller keeps them so.
     */
    public double getTotalInCome() {
        return totalInCome;
    }

    public void setTotalInCome(double totalInCome) {
        this.totalInCome = totalInCome;
    }

    public double getUpKeepInCome() {
        return upKeepInCome;
    }

    public void setUpKeepInCome(double upKeepInCome) {
        this.upKeepInCome = upKeepInCome;
    }
}
