/*
 * Holds one rescue order awaiting the shop as mutable fields: string ids and customer details, a
 * province/city/county address with coordinates, fault text and comments, voice data, a double
 * price, a long countdown, two int flags, a list of photo strings and a list of RepairTypeBean.
 * Each field has a bare getter and setter, so values are stored and returned as given, with no
 * parsing or validation. Both lists start as empty ArrayLists. Nothing in this class decrements
 * the countdown; it changes only through setCountdownTime.
 */
package com.belrivel.bellavan.bean.repair;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A rescue order waiting for the repair shop; countdownTime counts down in seconds.
 */
public class PendingBean {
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
    private String city;
    private String county;
    private String latitude;
    private String longitude;
    private String distance;
    private String carno;
    /**
     * fault is a single string kept apart from repairTypeBeans. The class keeps no link between
     * the two.
     */
    private String fault;
    private String comments;
    private String recommendedTime;
    /**
     * voice and voicetime are both strings, so any duration held in voicetime is not parsed or
     * checked here.
     */
    private String voice;
    private String voicetime;
    /**
     * A double, so decimal sums can drift: 0.1 + 0.2 gives 0.30000000000000004. CompletedBean
     * keeps price as a String and RepairOrderBean as an int.
     */
    private double price;
    /**
     * A long, so large counts do not overflow as an int would. It is 0 when never set, and
     * negative values are accepted.
     */
    private long countdownTime;
    /**
     * The accessors here are getIsguarantee and setIsguarantee, not the getIsGuarant and
     * setIsGuarant of CompletedBean and RepairOrderBean, so code matching by property name treats
     * these as different fields.
     */
    private int isguarantee;
    private int version;
    /**
     * Starts empty, and the getter returns this same list, so callers adding photo strings change
     * this bean directly.
     */
    private List<String> photo = new ArrayList<>();
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getFault() {
        return fault;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public int getIsguarantee() {
        return isguarantee;
    }

    public void setIsguarantee(int isguarantee) {
        this.isguarantee = isguarantee;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<String> getPhoto() {
        return photo;
    }

    /**
     * Keeps the passed reference rather than a copy. Null is stored and later returned by
     * getPhoto.
     */
    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public List<RepairTypeBean> getRepairTypeBeans() {
        return repairTypeBeans;
    }

    public void setRepairTypeBeans(List<RepairTypeBean> repairTypeBeans) {
        this.repairTypeBeans = repairTypeBeans;
    }
}
