/*
 * Pairs an int count with a date string; both are stored as given, the date without parsing.
 */
package com.bellavan.gskeeper.bean.storage;

public class StorageFiveDayBean {

    private int num;
    private String staDate;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStaDate() {
        return staDate;
    }

    public void setStaDate(String staDate) {
        this.staDate = staDate;
    }
}
