/*
 * Serializable holder for a full order: many strings, ints and longs, plus three lists, each
 * behind a getter and setter that store and return values as given. The three lists start empty,
 * so a fresh bean returns empty lists, never null. List getters return the live list and list
 * setters keep the caller's reference. No method computes or checks one field from another, so
 * keeping related values such as the price fields consistent is the caller's job.
 */
package com.belrivel.bellavan.bean.user;

import com.belrivel.bellavan.bean.repair.AssureTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean implements Serializable {
    private String realname;
    private String recorderid;
    /**
     * state, isaccept, paytype, version, isGuarant, price, payPrice and ordertype are ints that
     * read 0 until set, so 0 is also what an unset field returns.
     */
    private int state;
    private String voice;
    private String fault;
    private String voicetime;
    private String userid;
    private String carno;
    private String shopname;
    /**
     * completetime and accepttime are longs that read 0 until set; no conversion to a date happens
     * here.
     */
    private long completetime;
    private int version;
    private String id;
    private String citycode;
    private String shopid;
    private int isaccept;
    private long accepttime;
    private int paytype;
    private String province;
    /**
     * longitude and latitude are strings, kept and returned as text; nothing here parses or
     * range-checks them.
     */
    private String longitude;
    private int isGuarant;
    /**
     * imageone, imagetwo and imagethress are independent strings; setting one leaves the others
     * unchanged.
     */
    private String imageone;
    private String imagetwo;
    /**
     * Each list begins as an empty ArrayList, so its getter returns null only after its setter was
     * given null.
     */
    private List<RepairTypeBean> repairfault = new ArrayList<>();
    private List<RepairTypeBean> repairList = new ArrayList<>();
    /**
     * repairparts holds AssureTypeBean entries, which implement Serializable.
     */
    private List<AssureTypeBean> repairparts = new ArrayList<>();
    private String imagethress;
    private int price;
    private String address;
    private String adcode;
    private String latitude;
    private String recueno;
    private String helptime;
    private String comments;
    private String mobile;
    /**
     * payPrice is an int but unpaidPrice is a string, and neither is derived from price; with
     * price 100 and payPrice 60, unpaidPrice stays whatever a caller last set, or null.
     */
    private int payPrice;
    private String unpaidPrice;
    private String userImg;
    private int ordertype;

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getUnpaidPrice() {
        return unpaidPrice;
    }

    public void setUnpaidPrice(String unpaidPrice) {
        this.unpaidPrice = unpaidPrice;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean's data.
     */
    public List<RepairTypeBean> getRepairfault() {
        return repairfault;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show here;
     * null is accepted.
     */
    public void setRepairfault(List<RepairTypeBean> repairfault) {
        this.repairfault = repairfault;
    }

    public List<RepairTypeBean> getRepairList() {
        return repairList;
    }

    public void setRepairList(List<RepairTypeBean> repairList) {
        this.repairList = repairList;
    }

    public List<AssureTypeBean> getRepairparts() {
        return repairparts;
    }

    public void setRepairparts(List<AssureTypeBean> repairparts) {
        this.repairparts = repairparts;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoicetime() {
        return voicetime;
    }

    public void setVoicetime(String voicetime) {
        this.voicetime = voicetime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public long getCompletetime() {
        return completetime;
    }

    public void setCompletetime(long completetime) {
        this.completetime = completetime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public int getIsaccept() {
        return isaccept;
    }

    public void setIsaccept(int isaccept) {
        this.isaccept = isaccept;
    }

    public long getAccepttime() {
        return accepttime;
    }

    public void setAccepttime(long accepttime) {
        this.accepttime = accepttime;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public int getIsGuarant() {
        return isGuarant;
    }

    public void setIsGuarant(int isGuarant) {
        this.isGuarant = isGuarant;
    }

    public String getImageone() {
        return imageone;
    }

    public void setImageone(String imageone) {
        this.imageone = imageone;
    }

    public String getImagethress() {
        return imagethress;
    }

    public void setImagethress(String imagethress) {
        this.imagethress = imagethress;
    }

    /**
     * recorderid and id are separate fields; neither accessor touches the other.
     */
    public String getRecorderid() {
        return recorderid;
    }

    public void setRecorderid(String recorderid) {
        this.recorderid = recorderid;
    }

    public String getFault() {
        return fault;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public String getImagetwo() {
        return imagetwo;
    }

    public void setImagetwo(String imagetwo) {
        this.imagetwo = imagetwo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRecueno() {
        return recueno;
    }

    public void setRecueno(String recueno) {
        this.recueno = recueno;
    }

    public String getHelptime() {
        return helptime;
    }

    public void setHelptime(String helptime) {
        this.helptime = helptime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
