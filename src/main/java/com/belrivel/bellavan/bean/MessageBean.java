/*
 * Five String fields for one message, with no nesting and no status pair; each is null until set.
 */
package com.belrivel.bellavan.bean;

/**
 * One system message.
 */
public class MessageBean {
    private String id;
    private String title;
    private String content;
    private String pageImg;
    /**
     * sendTime is kept as text, so any ordering or date arithmetic needs parsing first; compared
     * as Strings it sorts by characters, not by time.
     */
    private String sendTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getPageImg() {
        return pageImg;
    }

    public void setPageImg(String pageImg) {
        this.pageImg = pageImg;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
