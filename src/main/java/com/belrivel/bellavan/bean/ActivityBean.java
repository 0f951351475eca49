/*
 * Mutable holder for three strings, each reached only through its own getter and setter; every
 * field stays null until its setter runs, and no setter checks or changes the value.
 */
package com.belrivel.bellavan.bean;

public class ActivityBean {
    private String activeId;
    private String activeimg;
    private String url;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveimg() {
        return activeimg;
    }

    public void setActiveimg(String activeimg) {
        this.activeimg = activeimg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
