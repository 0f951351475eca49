/*
 * Holds the paging pair sent when asking for waiting orders; both ints stay 0 until set, and
 * nothing here checks that either is positive.
 */
package com.belrivel.bellavan.bean.repair;

/**
 * Body of the waiting-orders page request.
 */
public class RequestWaitOrderBean {
    private int pageNum;
    private int pageSize;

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
