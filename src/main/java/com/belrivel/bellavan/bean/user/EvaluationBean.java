/*
 * Serializable holder for one evaluation: fourteen strings, two ints, two longs and a double, all
 * behind plain getters and setters with no checks. Some fields are declared between methods rather
 * than at the top, which Java permits and which changes nothing at run time. Instances go into the
 * evaluationBeans list of RepairOrderDetailsBean.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

public class EvaluationBean implements Serializable{
    private String keyword;
    /**
     * isAuto is a String, not a boolean, so any text, including null, can be stored and read back.
     */
    private String isAuto;
    private String shopid;
    private String nickname;
    /**
     * star is a double with no bounds; a value such as 4.5 or -1 is kept exactly as given.
     */
    private double star;
    private String content;
    /**
     * replytime and evadate are longs that read 0 until set; nothing converts them to dates here.
     */
    private long replytime;
    private String repairdetals;
    private String id;
    private String headurl;
    private String evaluaterid;
    /**
     * price and minPrice are strings, so no arithmetic or comparison between them happens in this
     * class.
     */
    private String price;
    private String mobile;
    private String reply;

    /**
     * These minPrice accessors come before the field they use, declared a few lines below; Java
     * allows that order.
     */
    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * evatype and evaluatetype are two separate ints with their own accessors; neither is derived
     * from the other, and both start at 0.
     */
    private int evatype;
    private String minPrice;
    private int evaluatetype;
    private long evadate;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRepairdetals() {
        return repairdetals;
    }

    public void setRepairdetals(String repairdetals) {
        this.repairdetals = repairdetals;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getEvaluaterid() {
        return evaluaterid;
    }

    public void setEvaluaterid(String evaluaterid) {
        this.evaluaterid = evaluaterid;
    }

    public int getEvaluatetype() {
        return evaluatetype;
    }

    public void setEvaluatetype(int evaluatetype) {
        this.evaluatetype = evaluatetype;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public long getEvadate() {
        return evadate;
    }

    public void setEvadate(long evadate) {
        this.evadate = evadate;
    }

    public long getReplytime() {
        return replytime;
    }

    public void setReplytime(long replytime) {
        this.replytime = replytime;
    }

    public int getEvatype() {
        return evatype;
    }

    public void setEvatype(int evatype) {
        this.evatype = evatype;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    /**
     * shopname sits near the end of the class; shopid, declared at the top, is an unrelated field
     * with its own accessors.
     */
    private String shopname;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
