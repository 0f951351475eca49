/*
 * Holds one finished rescue order as plain mutable state: string fields for the order, the
 * customer, the location and the price, two int flags, and two lists of RepairTypeBean. Each field
 * is private and is reached only through its own getter and setter, with no checks or conversion.
 * Whatever a setter is given, null included, comes back unchanged from its getter. Both lists
 * start as empty ArrayLists, so a new instance returns an empty list rather than null until a
 * setter replaces it.
 */
package com.belrivel.bellavan.bean.repair;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A finished rescue order on the repair shop's side.
 */
public class CompletedBean {
    /**
     * Ids are kept as strings and nothing here parses them, so any format given to a setter comes
     * back exactly as given.
     */
    private String recueno;
    private String graid;
    private String graUserid;
    private String userid;
    private String recgId;
    private String state;
    private String nickname;
    private String realname;
    private String mobile;
    private String headUrl;
    private String address;
    private String province;
    /**
     * Latitude, longitude and distance are strings, so any arithmetic on them needs parsing
     * outside this class. A null or non-numeric value is stored without complaint.
     */
    private String latitude;
    private String longitude;
    private String distance;
    private String carno;
    /**
     * Price is a String here, while PendingBean stores a double and RepairOrderBean an int, so
     * copying a price between these classes needs an explicit conversion.
     */
    private String price;
    private String recommendedTime;
    private String voice;
    private String voicetime;
    /**
     * Both ints default to 0 when never set, so an unset isGuarant or version reads the same as an
     * explicit 0.
     */
    private int isGuarant;
    private int version;
    /**
     * Starts as an empty ArrayList, so getRepairfault is non-null on a new instance. The getter
     * hands back this same list object, so adding to it changes this bean.
     */
    private List<RepairTypeBean> repairfault = new ArrayList<>();
    /**
     * Kept apart from repairfault; the class does not link or copy between the two lists.
     */
    private List<RepairTypeBean> repairList = new ArrayList<>();

    public String getRecueno() {
        return recueno;
    }

    public void setRecueno(String recueno) {
        this.recueno = recueno;
    }

    public String getGraid() {
        return graid;
    }

    public void setGraid(String graid) {
        this.graid = graid;
    }

    public String getGraUserid() {
        return graUserid;
    }

    public void setGraUserid(String graUserid) {
        this.graUserid = graUserid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRecgId() {
        return recgId;
    }

    public void setRecgId(String recgId) {
        this.recgId = recgId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRecommendedTime() {
        return recommendedTime;
    }

    public void setRecommendedTime(String recommendedTime) {
        this.recommendedTime = recommendedTime;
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

    public int getIsGuarant() {
        return isGuarant;
    }

    public void setIsGuarant(int isGuarant) {
        this.isGuarant = isGuarant;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<RepairTypeBean> getRepairfault() {
        return repairfault;
    }

    /**
     * Stores the given reference itself, so later changes to the caller's list show here. Passing
     * null makes getRepairfault return null.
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
}
