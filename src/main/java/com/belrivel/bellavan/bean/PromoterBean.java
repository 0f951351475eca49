/*
 * Seven String fields for one recommended person, with no status pair and no nesting; every field
 * is null until set.
 */
package com.belrivel.bellavan.bean;

/**
 * One person the user has recommended.
 */
public class PromoterBean {
    private String code;
    private String name;
    private String mobile;
    /**
     * imgsrc holds the image text as given; nothing here checks it.
     */
    private String imgsrc;
    private String position;
    /**
     * refereeNo is a separate String from code; nothing here links the two.
     */
    private String refereeNo;
    /**
     * reftime is text, so sorting by it compares characters rather than times unless it is parsed
     * first.
     */
    private String reftime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRefereeNo() {
        return refereeNo;
    }

    public void setRefereeNo(String refereeNo) {
        this.refereeNo = refereeNo;
    }

    public String getReftime() {
        return reftime;
    }

    public void setReftime(String reftime) {
        this.reftime = reftime;
    }
}
