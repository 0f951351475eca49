/*
 * Models one page of a member's bills, with the usual paging fields and a list of bill entries.
 * Each entry holds an id, the fee, the creation time, the garage name and four text fields for an
 * address and three kinds of plan. Nothing here marks which kind a bill is, so a reader must check
 * which text fields are present.
 */
package com.bellavan.gskeeper.bean.vip;

import java.util.List;

/** One page of a member's bills (repair, rescue or upkeep). */
public class VipDetailsRepairBean {

    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called; treat null like an empty page.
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

        private long id;
        /**
         * A double, so amounts are approximate and totals over many bills can pick up small
         * rounding errors.
         */
        private double billFee;
        /**
         * The creation time is text with no format check.
         */
        private String createTime;
        private String garageName;
        /**
         * rcAddr, rcPlan, repairPlan and upkeepPlan are independent strings; any may be null, and
         * the class does not require exactly one to be set.
         */
        private String rcAddr;
        private String rcPlan;
        private String repairPlan;
        private String upkeepPlan;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getBillFee() {
            return billFee;
        }

        public void setBillFee(double billFee) {
            this.billFee = billFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public String getRcAddr() {
            return rcAddr;
        }

        public void setRcAddr(String rcAddr) {
            this.rcAddr = rcAddr;
        }

        public String getRcPlan() {
            return rcPlan;
        }

        public void setRcPlan(String rcPlan) {
            this.rcPlan = rcPlan;
        }

        public String getRepairPlan() {
            return repairPlan;
        }

        public void setRepairPlan(String repairPlan) {
            this.repairPlan = repairPlan;
        }

        public String getUpkeepPlan() {
            return upkeepPlan;
        }

        public void setUpkeepPlan(String upkeepPlan) {
            this.upkeepPlan = upkeepPlan;
        }
    }
}
