/*
 * Models one page of an item's stock-in history: current, pages, size and total describe the
 * paging, and records holds that page's entries. Each entry keeps the count before and after the
 * intake, the name of whoever made it, its date and a remark. The class only carries values and
 * does not check that the list length matches size or that the counts agree.
 */
package com.bellavan.gskeeper.bean.storage;

import java.util.List;

/** One page of stock-in records of an item. */
public class StorageInBean {

    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called, so readers should guard against null as well as an
     * empty list.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * The change is not stored; a caller wanting it subtracts, e.g. afternum 12 minus
         * beforenum 5 gives 7.
         */
        private int beforenum;
        private int afternum;
        private String createByName;
        /**
         * The date is kept as a String, so no parsing or format check happens here.
         */
        private String indate;
        private String remark;

        public int getBeforenum() {
            return beforenum;
        }

        public void setBeforenum(int beforenum) {
            this.beforenum = beforenum;
        }

        public int getAfternum() {
            return afternum;
        }

        public void setAfternum(int afternum) {
            this.afternum = afternum;
        }

        public String getCreateByName() {
            return createByName;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public String getIndate() {
            return indate;
        }

        public void setIndate(String indate) {
            this.indate = indate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
