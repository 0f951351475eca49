/*
 * Collects the three values a cancel request carries; setters store them without checks, so
 * refundType is 0 and both strings are null until assigned.
 */
package com.bellavan.gskeeper.bean.mall;

/** Request body of cancelling a paid order. */
public class CancelOrderInfo {

    private String orderCode;
    private int refundType;
    private String refundReason;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
