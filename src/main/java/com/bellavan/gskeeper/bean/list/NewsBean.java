/*
 * Holds one page of a paged notice list: four int paging figures and that page's records, each a
 * notice with an id, title, content, send time and image string. Values are stored as set; nothing
 * here computes or checks them.
 */
package com.bellavan.gskeeper.bean.list;

import java.util.List;

/** One page of notices. */
public class NewsBean {

    /**
     * current, pages, size and total are plain ints; no relation among them, such as pages
     * covering total at size per page, is enforced here.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * records is null until set, and the getter returns the stored list itself.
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
        private String title;
        private String content;
        /**
         * sendTime is text; no date parsing happens here.
         */
        private String sendTime;
        private String pageImg;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getPageImg() {
            return pageImg;
        }

        public void setPageImg(String pageImg) {
            this.pageImg = pageImg;
        }
    }
}
