/*
 * Carries three paging fields with plain accessors and no checks.
 */
package com.belrivel.bellavan.bean.repair;

/**
 * Body of the repair shop's order page request.
 */
public class RequestMyOrderBean {
    private String orderType;
    /**
     * pageNum and pageSize default to 0 when never set and accept any int, negatives included. No
     * rule about whether pages start at 0 or 1 is kept here.
     */
    private int pageNum;
    private int pageSize;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
