/*
 * Stores each value as set with no checks; numeric ids are longs and read 0 until set, and strings
 * read null.
 */
package com.bellavan.gskeeper.bean;

/**
 * The logged-in user and the garage they work for.
 */
public class UserBean {

    private long userId;
    /**
     * garageId here is a long, the same type as BillBean's garageId.
     */
    private long garageId;
    private String garageName;
    private String address;
    /**
     * loginMobile is kept as text, so leading zeros or a plus sign survive.
     */
    private String loginMobile;
    /**
     * empCount is an int while empnum is a String; the two are stored independently and not
     * cross-checked.
     */
    private int empCount;
    private String empnum;
    /**
     * hasGua and shopKeeper are ints, not booleans, so each can hold any int value; both read 0
     * until set.
     */
    private int hasGua;
    private int shopKeeper;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public String getGarageName() {
        return garageName;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    public int getEmpCount() {
        return empCount;
    }

    public void setEmpCount(int empCount) {
        this.empCount = empCount;
    }

    public String getEmpnum() {
        return empnum;
    }

    public void setEmpnum(String empnum) {
        this.empnum = empnum;
    }

    public int getHasGua() {
        return hasGua;
    }

    public void setHasGua(int hasGua) {
        this.hasGua = hasGua;
    }

    public int getShopKeeper() {
        return shopKeeper;
    }

    public void setShopKeeper(int shopKeeper) {
        this.shopKeeper = shopKeeper;
    }
}
