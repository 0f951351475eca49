/*
 * Holds one image value plus three strings for a news item; getters return exactly what the
 * setters stored, with no formatting or checks.
 */
package com.bellavan.gskeeper.bean.mall;

/** A fixed news entry shown on the mall home page. */
public class BellaVanNewsBean {

    /**
     * Stored as an int rather than a string, and 0 until set.
     */
    private int imageViewid;
    private String newsUrl;
    private String newsTitle;
    private String newsDetail;

    public int getImageViewid() {
        return imageViewid;
    }

    public void setImageViewid(int imageViewid) {
        this.imageViewid = imageViewid;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDetail() {
        return newsDetail;
    }

    public void setNewsDetail(String newsDetail) {
        this.newsDetail = newsDetail;
    }
}
