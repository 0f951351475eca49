/*
 * Holds a smaller set of the stock-entry fields found in UpInStorageBean: prices, garage,
 * quantity, stock id, remark and warning bounds, with no brand, goods, image or property data. It
 * has no link to UpInStorageBean, so any copying between the two happens outside this class, field
 * by field.
 */
package com.bellavan.gskeeper.bean.storage;

public class UpInStorageBeanTwo {

    /**
     * callprice and saleprice are separate doubles with no check between them.
     */
    private double callprice;
    private long garageId;

    /**
     * innum accepts any int, including zero or negative values.
     */
    private int innum;
    private String remark;
    private double saleprice;
    /**
     * stockId and garageId default to 0 when never set.
     */
    private long stockId;
    /**
     * warnDown and warnUp are stored as given; nothing enforces that warnDown stays below warnUp.
     */
    private int warnDown;
    private int warnUp;

    public double getCallprice() {
        return callprice;
    }

    public void setCallprice(double callprice) {
        this.callprice = callprice;
    }

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public int getInnum() {
        return innum;
    }

    public void setInnum(int innum) {
        this.innum = innum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(double saleprice) {
        this.saleprice = saleprice;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public int getWarnDown() {
        return warnDown;
    }

    public void setWarnDown(int warnDown) {
        this.warnDown = warnDown;
    }

    public int getWarnUp() {
        return warnUp;
    }

    public void setWarnUp(int warnUp) {
        this.warnUp = warnUp;
    }
}
