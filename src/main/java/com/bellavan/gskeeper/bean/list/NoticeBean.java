/*
 * Holds one notice: each setter stores its argument as given and each getter returns it, with no
 * checks, so unset strings and the list stay null and id stays 0. AttachListBean is static, so
 * attachments can be built without a NoticeBean and then linked in through setAttachList.
 */
package com.bellavan.gskeeper.bean.list;

import java.util.List;

/** One notice with its attachments. */
public class NoticeBean {

    private long id;
    private String title;
    private String content;
    private String sendTime;
    /**
     * The list reference itself is kept and handed back, so adding to the returned list changes
     * this notice too.
     */
    private List<AttachListBean> attachList;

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

    public List<AttachListBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachListBean> attachList) {
        this.attachList = attachList;
    }

    public static class AttachListBean {

        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
