/*
 * Models one page of an item's stock-check history, with the same paging fields as the stock-in
 * and stock-out pages and a list of check entries. Each entry holds three counts, a type code, the
 * check date, who made it and a remark. Values are stored as given, with no validation or derived
 * fields.
 */
package com.bellavan.gskeeper.bean.storage;

import java.util.List;

/** One page of stock-check records of an item; checkType "1" is a gain. */
public class StorageInventoryBean {

    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called; treat null and an empty list alike when showing an
     * empty page.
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
         * beforeNum, checkNum and realNum are stored separately; nothing here ties one to the
         * others, so any arithmetic between them belongs to the caller.
         */
        private int beforeNum;
        private int checkNum;
        /**
         * checkType is a String, not an int, so compare it with equals("1") rather than ==, and a
         * null value matches no type.
         */
        private String checkType;
        /**
         * checkdate is raw text; sorting or date arithmetic needs parsing by the caller.
         */
        private String checkdate;
        private String createByName;
        private int realNum;
        private String remark;

        public int getBeforeNum() {
            return beforeNum;
        }

        public void setBeforeNum(int beforeNum) {
            this.beforeNum = beforeNum;
        }

        public int getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getCheckdate() {
            return checkdate;
        }

        public void setCheckdate(String checkdate) {
            this.checkdate = checkdate;
        }

        public String getCreateByName() {
            return createByName;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public int getRealNum() {
            return realNum;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
