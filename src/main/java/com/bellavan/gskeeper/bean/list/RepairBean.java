/*
 * Pairs four page counters with a list of bill rows; the top class and the static RecordsBean only
 * store and return values, with no validation or derived values. Fields start at 0, 0.0 or null
 * until their setters run, and setters can be called in any order with the same result.
 */
package com.bellavan.gskeeper.bean.list;

import java.util.List;

/** One page of bills. */
public class RepairBean {

    /**
     * The four counters are independent: nothing computes pages from total and size or checks
     * records against them, so total 25 with size 10 can sit beside any pages value and any
     * records length.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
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
         * id is a long here, whereas several mall beans keep ids as strings.
         */
        private long id;
        private String carNo;
        private double billFee;
        private String billType;
        /**
         * Kept as a string; no date parsing happens in this class, so the format is whatever the
         * setter received.
         */
        private String createTime;
        /**
         * An int rather than a boolean, so any value, not just 0 and 1, is stored unchanged.
         */
        private int hasAuth;
        private String img;
        private String memberName;
        private String mobile;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public double getBillFee() {
            return billFee;
        }

        public void setBillFee(double billFee) {
            this.billFee = billFee;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHasAuth() {
            return hasAuth;
        }

        public void setHasAuth(int hasAuth) {
            this.hasAuth = hasAuth;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
