/*
 * Plain data holder for one stock item's full record: identity, naming, quantity, two prices, two
 * warning thresholds and three image references. Each field has a matching getter and setter with
 * no checks or conversions, so whatever a caller or a deserializer supplies is stored as given,
 * including null strings and negative numbers.
 */
package com.bellavan.gskeeper.bean.storage;

/** One stock item in full. */
public class StorageDetailsBean {

    private long id;
    private String goodsName;
    private String goodsCode;
    private String goodsTypename;
    private String models;
    private String brandName;
    /**
     * Quantity held as an int, so fractional amounts cannot be represented and an unset value
     * reads as 0.
     */
    private int num;
    /**
     * callprice and saleprice are doubles, so a value such as 0.1 is stored approximately and sums
     * of prices can show rounding in their last digits.
     */
    private double callprice;
    private double saleprice;
    /**
     * warnUp and warnDown are independent ints; nothing here checks that one lies above the other
     * or compares either with num.
     */
    private int warnUp;
    private int warnDown;
    /**
     * Three fixed image slots rather than a list; a slot that is never set stays null, so readers
     * must check each one.
     */
    private String imgOne;
    private String imgTwo;
    private String imgThree;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsTypename() {
        return goodsTypename;
    }

    public void setGoodsTypename(String goodsTypename) {
        this.goodsTypename = goodsTypename;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getCallprice() {
        return callprice;
    }

    public void setCallprice(double callprice) {
        this.callprice = callprice;
    }

    public double getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(double saleprice) {
        this.saleprice = saleprice;
    }

    public int getWarnUp() {
        return warnUp;
    }

    public void setWarnUp(int warnUp) {
        this.warnUp = warnUp;
    }

    public int getWarnDown() {
        return warnDown;
    }

    public void setWarnDown(int warnDown) {
        this.warnDown = warnDown;
    }

    public String getImgOne() {
        return imgOne;
    }

    public void setImgOne(String imgOne) {
        this.imgOne = imgOne;
    }

    public String getImgTwo() {
        return imgTwo;
    }

    public void setImgTwo(String imgTwo) {
        this.imgTwo = imgTwo;
    }

    public String getImgThree() {
        return imgThree;
    }

    public void setImgThree(String imgThree) {
        this.imgThree = imgThree;
    }
}
