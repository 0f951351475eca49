/*
 * Collects the data for adding goods into stock: brand, goods, garage, prices, quantity, warning
 * bounds, remark, up to three images and a list of property name/value pairs. Every field is a
 * plain private value with a matching getter and setter, and no method derives, checks or links
 * any of them.
 */
package com.bellavan.gskeeper.bean.storage;

import java.util.List;

public class UpInStorageBean {

    /**
     * brandName and brand are stored separately; setting the brand id does not update the name, or
     * the reverse.
     */
    private String brandName;
    private String imgThree;
    private long brand;
    /**
     * callprice and saleprice are independent doubles; nothing here checks one against the other.
     */
    private double callprice;
    private long garageId;
    private String garageName;
    private String goodsName;
    /**
     * goodsType is a long here, while RecordsBean in StorageListBean holds goodsType as an int, so
     * values copied between the two need a conversion.
     */
    private long goodsType;
    private String goodsTypename;
    private String imgOne;
    private String imgTwo;
    /**
     * innum is an int with no lower bound enforced, so zero or negative counts are stored as
     * given.
     */
    private int innum;
    private String remark;
    private double saleprice;
    /**
     * stockId defaults to 0 when never set, which cannot be told apart from a stored 0.
     */
    private long stockId;
    /**
     * warnDown and warnUp are unchecked ints; neither their order nor their relation to innum is
     * enforced.
     */
    private int warnDown;
    private int warnUp;

    /**
     * Null until set; the getter returns and the setter keeps the same list reference, so outside
     * changes to it show through this object.
     */
    private List<PropertiesBean> properties;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImgThree() {
        return imgThree;
    }

    public void setImgThree(String imgThree) {
        this.imgThree = imgThree;
    }

    public long getBrand() {
        return brand;
    }

    public void setBrand(long brand) {
        this.brand = brand;
    }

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

    public String getGarageName() {
        return garageName;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(long goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypename() {
        return goodsTypename;
    }

    public void setGoodsTypename(String goodsTypename) {
        this.goodsTypename = goodsTypename;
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

    public List<PropertiesBean> getProperties() {
        return properties;
    }

    public void setProperties(List<PropertiesBean> properties) {
        this.properties = properties;
    }

    /**
     * Each entry carries both the names and the ids of a property and its chosen value; nothing
     * ties a name to its id, so both must be set together.
     */
    public static class PropertiesBean {
        private long propertyId;
        private String propertyName;
        private String propertyValue;
        private long propertyValueId;

        public long getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(long propertyId) {
            this.propertyId = propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        public long getPropertyValueId() {
            return propertyValueId;
        }

        public void setPropertyValueId(long propertyValueId) {
            this.propertyValueId = propertyValueId;
        }
    }
}
