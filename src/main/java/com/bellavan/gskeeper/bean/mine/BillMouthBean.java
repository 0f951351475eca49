/*
 * Holds one month's income figure together with one page of that month's bill records. The page
 * object carries its own paging counters and a record list. Each record has an id, an amount, a
 * type, a time and a member name. totalInCome is stored as given, not summed from the page, so it
 * need not equal the sum of the records on the page shown.
 */
package com.bellavan.gskeeper.bean.mine;

import java.util.List;

/** Income of one month and one page of its bills. */
public class BillMouthBean {

    /**
     * A double, like billFee. Amounts such as 0.1 and 0.2 add to 0.30000000000000004, so displayed
     * sums may need rounding.
     */
    private double totalInCome;
    private BillInComeVoPageBean billInComeVoPage;

    public double getTotalInCome() {
        return totalInCome;
    }

    public void setTotalInCome(double totalInCome) {
        this.totalInCome = totalInCome;
    }

    public BillInComeVoPageBean getBillInComeVoPage() {
        return billInComeVoPage;
    }

    public void setBillInComeVoPage(BillInComeVoPageBean billInComeVoPage) {
        this.billInComeVoPage = billInComeVoPage;
    }

    public static class BillInComeVoPageBean {

        /**
         * Same paging counters as BillListBean, held as given with no consistency check between
         * them.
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
             * A long id, so values beyond the int range fit.
             */
            private long id;
            private double billFee;
            /**
             * The bill type is free text; no set of allowed values is fixed here.
             */
            private String billType;
            private String createTime;
            /**
             * The member name is plain text shown per record, with no link to an id.
             */
            private String memberName;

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

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }
        }
    }
}
