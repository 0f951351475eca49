/*
 * Builds the body for changing one cart line. The caller fills it through setters with the ids of
 * the line, member, store and SKU, the new quantity and a creation time.
 */
package com.bellavan.gskeeper.bean.mall;

/** Request body of a cart line update. */
public class UpdateShoppingCArtsInfo {

    private int id;
    /**
     * memberId is a double while the other ids are int. The int ids stop at 2147483647. A double
     * holds whole numbers exactly up to 2^53, but String.valueOf renders 12 as "12.0".
     */
    private double memberId;
    private int storeId;
    private int skuId;
    private int quantity;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMemberId() {
        return memberId;
    }

    public void setMemberId(double memberId) {
        this.memberId = memberId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
