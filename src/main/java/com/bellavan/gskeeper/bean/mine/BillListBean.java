/*
 * Holds one page of monthly bill summaries: paging counters beside a list of records, each of
 * which names a month.
 */
package com.bellavan.gskeeper.bean.mine;

import java.util.List;

/** One page of monthly bill summaries. */
public class BillListBean {

    /**
     * Paging numbers as given: current page, page count, page size and total records. For example,
     * total 45 with size 20 would give 3 pages, but nothing here derives or checks that.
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
         * The month is kept as text and is not parsed.
         */
        private String statisticsMonth;

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }
    }
}
