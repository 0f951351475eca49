/*
 * Holds a two-level bill tree: a year holds month entries, and each month holds bill entries
 * carrying only an id and an amount. Every value stays a string, so any sums or number formatting
 * fall to whoever reads them.
 */
package com.belrivel.bellavan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One year of bills, month by month.
 */
public class BillBean {
    private String year;
    /**
     * Starts as an empty list, so a year with no months iterates without a null check unless a
     * setter passes null.
     */
    private List<MouthBillVoListBean> mouthBillVoList = new ArrayList<>();

    public static class MouthBillVoListBean {
        private String mouth;
        /**
         * Starts empty in the same way for a month with no bills.
         */
        private List<BillListBean> billList = new ArrayList<>();

        public static class BillListBean {
            private String id;
            /**
             * The amount is text, not a number, and is stored exactly as set.
             */
            private String amount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        public String getMouth() {
            return mouth;
        }

        public void setMouth(String mouth) {
            this.mouth = mouth;
        }

        public List<BillListBean> getBillList() {
            return billList;
        }

        public void setBillList(List<BillListBean> billList) {
            this.billList = billList;
        }
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<MouthBillVoListBean> getMouthBillVoList() {
        return mouthBillVoList;
    }

    public void setMouthBillVoList(List<MouthBillVoListBean> mouthBillVoList) {
        this.mouthBillVoList = mouthBillVoList;
    }
}
