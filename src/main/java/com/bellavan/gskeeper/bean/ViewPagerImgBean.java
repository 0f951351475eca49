package com.bellavan.gskeeper.bean;

import java.io.Serializable;
import java.util.List;

/** Image URLs and the tapped index, handed to the photo viewer in a Bundle. */
public class ViewPagerImgBean implements Serializable {

    private int pos;
    private List<String> urls;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
