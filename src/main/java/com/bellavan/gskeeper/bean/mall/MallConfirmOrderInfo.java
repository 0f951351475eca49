/*
 * Holds one item selection for order confirmation as a mutable bean whose getters and setters
 * store and return each value unchanged.
 */
package com.bellavan.gskeeper.bean.mall;

public class MallConfirmOrderInfo {

    private String bundleGroup;
    /**
     * bundleId is the only numeric field that can be null. The int fields itemId, quantity, skuId
     * and storeId start at 0 when never set, so 0 cannot be told apart from "unset" for them.
     */
    private Integer bundleId;
    private String buyType;
    private int itemId;
    private String offerType;
    private int quantity;
    private int skuId;
    private String skuIdInfo;
    /**
     * An int here, while SearchItemBean's item documents carry storeId as a String. Copying a
     * store id from a search result into this bean needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private int storeId;

    public String getBundleGroup() {
        return bundleGroup;
    }

    public void setBundleGroup(String bundleGroup) {
        this.bundleGroup = bundleGroup;
    }

    public Integer getBundleId() {
        return bundleId;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuIdInfo() {
        return skuIdInfo;
    }

    public void setSkuIdInfo(String skuIdInfo) {
        this.skuIdInfo = skuIdInfo;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
