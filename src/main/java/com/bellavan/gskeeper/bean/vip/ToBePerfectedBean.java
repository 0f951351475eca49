/*
 * Models one page of members whose details are incomplete, with the same paging fields as the
 * other list pages. Each entry holds an id, a plate, a mobile and a name, a subset of the fields
 * in a full member list entry, so it cannot stand in for one.
 */
package com.bellavan.gskeeper.bean.vip;

import java.util.List;

/** One page of members whose details are incomplete. */
public class ToBePerfectedBean {

    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called; guard before iterating.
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
         * A long id; 0 is what it holds when unset.
         */
        private long id;
        private String carNo;
        /**
         * memberMobile and memberName may be null for these members, so display code should check
         * them.
         */
        private String memberMobile;
        private String memberName;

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

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
    }
}
