/*
 * Models one page of an item's stock-out history: the paging fields describe the page and records
 * holds its entries. Each entry keeps the count before the removal, the quantity moved, who made
 * it, the time and a remark. The class stores values only.
 */
package com.bellavan.gskeeper.bean.storage;

import java.util.List;

/** One page of stock-out records of an item. */
public class StorageOutBean {

    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called, so guard against null before iterating.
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

        private int beforenum;
        /**
         * Unlike the stock-in entry, this one carries num in place of an afternum field, so the
         * two record types cannot be read through the same accessors.
         */
        private int num;
        private String createByName;
        /**
         * outtime is kept as text with no format check.
         */
        private String outtime;
        private String remark;

        public int getBeforenum() {
            return beforenum;
        }

        public void setBeforenum(int beforenum) {
            this.beforenum = beforenum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCreateByName() {
            return createByName;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
