/*
 * Carries the data for placing a mall order as a mutable bean. The top-level fields describe the
 * buyer, delivery, invoice, payment and store choices. A list of nested OrderLinesBean entries
 * describes the individual items. Each field is private and reached through a getter and setter
 * pair that stores or returns the value unchanged, with no validation, defaults or derived values.
 * Every field is a reference type, so any field never set reads back as null. No accessor depends
 * on another having been called first.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

public class CreateOrderInfo {

    /**
     * The Integer fields here and below stay null until set. Unboxing one to int before its setter
     * has run throws NullPointerException.
     */
    private Integer bundleId;
    private String buyType;
    private Integer captainId;
    private String coupons;
    private String deliveryDescription;
    private String deliveryTimebar;
    private String deliveryType;
    private String expectDeliveryDate;
    private String expectDeliveryTime;
    /**
     * Stored separately from paymentType further down. Both are Integers that are set and read
     * independently, and nothing in this class keeps them consistent with each other.
     */
    private Integer codPaymentType;

    private Integer id;
    private String invoiceContent;
    private String invoiceTitle;
    /**
     * Has three states: true, false, or null when never set. Its accessors are isIsNeedInvoice and
     * setIsNeedInvoice, which keep the field's own "is" prefix.
     */
    private Boolean isNeedInvoice;
    private String memberId;
    private String offerType;
    private Integer paymentType;
    private Integer quantity;
    private String remark;
    /**
     * An Integer at this level, while OrderLinesBean holds shoppingCartIds as a String. A value
     * moved between the two levels needs an explicit conversion in one direction or the other.
     */
    private Integer shoppingCartIds;
    private Integer shppingAddressId;
    private Integer skuId;
    private Integer storeId;
    /**
     * A String at this level, while OrderLinesBean holds storeStatus as an Integer. The two fields
     * cannot be assigned to each other directly.
     */
    private String storeStatus;
    private Integer supplierId;
    private Integer type;
    private String updateTime;
    /**
     * Holds whatever list reference setOrderLines received, so it is null until that setter runs.
     */
    private List<OrderLinesBean> orderLines;

    /**
     * Reads createTime, which is declared near the end of the class body. Java lets a method use a
     * field declared later, so the order of declarations has no effect here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliveryTimebar() {
        return deliveryTimebar;
    }

    public void setDeliveryTimebar(String deliveryTimebar) {
        this.deliveryTimebar = deliveryTimebar;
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

    public Integer getCaptainId() {
        return captainId;
    }

    public void setCaptainId(Integer captainId) {
        this.captainId = captainId;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getDeliveryDescription() {
        return deliveryDescription;
    }

    public void setDeliveryDescription(String deliveryDescription) {
        this.deliveryDescription = deliveryDescription;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getExpectDeliveryDate() {
        return expectDeliveryDate;
    }

    public void setExpectDeliveryDate(String expectDeliveryDate) {
        this.expectDeliveryDate = expectDeliveryDate;
    }

    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public void setExpectDeliveryTime(String expectDeliveryTime) {
        this.expectDeliveryTime = expectDeliveryTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Returns the wrapper exactly as stored. The result is null if setIsNeedInvoice was never
     * called or was passed null, so compare with Boolean.TRUE rather than unboxing straight to
     * boolean.
     */
    public Boolean isIsNeedInvoice() {
        return isNeedInvoice;
    }

    public void setIsNeedInvoice(Boolean isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getShoppingCartIds() {
        return shoppingCartIds;
    }

    public void setShoppingCartIds(Integer shoppingCartIds) {
        this.shoppingCartIds = shoppingCartIds;
    }

    public Integer getShppingAddressId() {
        return shppingAddressId;
    }

    public void setShppingAddressId(Integer shppingAddressId) {
        this.shppingAddressId = shppingAddressId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Declared after most of the methods, including its own accessors at the top of the class.
     * Field placement does not change initialisation or behaviour, and the field starts as null
     * like the others.
     */
    private String createTime;

    public List<OrderLinesBean> getOrderLines() {
        return orderLines;
    }

    /**
     * Assigns the given reference without copying it. Later changes the caller makes to that list
     * show through getOrderLines. Passing null clears the lines, and an empty list is kept as an
     * empty list.
     */
    public void setOrderLines(List<OrderLinesBean> orderLines) {
        this.orderLines = orderLines;
    }

    public Integer getCodPaymentType() {
        return codPaymentType;
    }

    public void setCodPaymentType(Integer codPaymentType) {
        this.codPaymentType = codPaymentType;
    }

    /**
     * Describes one order line. It is static, so instances need no enclosing CreateOrderInfo and
     * share no state with one. Its buyType, offerType, quantity, skuId and storeId share names
     * with top-level fields, but nothing here copies values between the two levels. Each must be
     * set on the object where it is wanted.
     */
    public static class OrderLinesBean {

        private String buyType;
        private String offerType;
        private Integer quantity;
        /**
         * A String here, while the outer class holds shoppingCartIds as an Integer.
         */
        private String shoppingCartIds;
        private Integer skuId;
        private String uniqueId;
        private Integer storeId;
        /**
         * An Integer here, while the outer class holds storeStatus as a String.
         */
        private Integer storeStatus;

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public Integer getStoreStatus() {
            return storeStatus;
        }

        public void setStoreStatus(Integer storeStatus) {
            this.storeStatus = storeStatus;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public String getShoppingCartIds() {
            return shoppingCartIds;
        }

        public void setShoppingCartIds(String shoppingCartIds) {
            this.shoppingCartIds = shoppingCartIds;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }
    }
}
