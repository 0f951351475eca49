/*
 * Serializable holder for a single order's values: scalar fields, four lists and three single
 * image strings, all behind getters and setters that store and return references as given. The
 * lists start empty, so a new bean returns empty lists rather than null. A list getter hands back
 * the live list, so adding to it changes this bean, and a list setter swaps in the caller's list,
 * keeping its later changes visible here. No method reads one field to derive or check another.
 */
package com.belrivel.bellavan.bean.repair;

import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairOrderDetailsBean implements Serializable {
    private String recgId;
    private String mobile;
    /**
     * isGuarant here and isguarantee below are two separate ints with separate accessors; setting
     * one leaves the other at its own value, 0 if never set.
     */
    private int isGuarant;
    /**
     * Each list field starts as an empty ArrayList, so its getter returns null only after its
     * setter is passed null.
     */
    private List<RepairTypeBean> repairfault = new ArrayList<>();
    private List<RepairTypeBean> repairList = new ArrayList<>();
    private String address;
    /**
     * imageone, imagetwo and imagethress are kept apart from imgList; nothing copies between them,
     * so a caller that fills one way sees nothing in the other.
     */
    private String imageone;
    private String imagetwo;
    private String imagethress;
    /**
     * price is an int, while distance, latitude and longitude are strings; none of these is parsed
     * or range-checked here.
     */
    private int price;
    private String recommendedTime;
    private String recueno;
    private String helptime;
    private List<String> imgList = new ArrayList<>();
    /**
     * Coordinates are held as text, so a value such as "30.5" goes in and comes out as the same
     * string, and any numeric use needs parsing by the caller.
     */
    private String latitude;
    private String longitude;
    private String headUrl;
    private String nickname;
    private int guarantday;
    private String status;
    private String graid;
    private String comments;
    /**
     * version and guarantday are ints that read 0 until set.
     */
    private int version;
    private int isguarantee;
    private String distance;
    private String voice;
    private String voicetime;
    private String carno;
    /**
     * repairparts holds AssureTypeBean entries, which are Serializable, and evaluationBeans holds
     * EvaluationBean entries, which are Serializable too.
     */
    private List<AssureTypeBean> repairparts = new ArrayList<>();
    private List<EvaluationBean> evaluationBeans=new ArrayList<>();

    public int getIsguarantee() {
        return isguarantee;
    }

    public void setIsguarantee(int isguarantee) {
        this.isguarantee = isguarantee;
    }

    public List<EvaluationBean> getEvaluationBeans() {
        return evaluationBeans;
    }

    public void setEvaluationBeans(List<EvaluationBean> evaluationBeans) {
        this.evaluationBeans = evaluationBeans;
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

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImagethress() {
        return imagethress;
    }

    public void setImagethress(String imagethress) {
        this.imagethress = imagethress;
    }

    public String getRecgId() {
        return recgId;
    }

    public void setRecgId(String recgId) {
        this.recgId = recgId;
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

    public String getRecommendedTime() {
        return recommendedTime;
    }

    public void setRecommendedTime(String recommendedTime) {
        this.recommendedTime = recommendedTime;
    }

    public int getGuarantday() {
        return guarantday;
    }

    public void setGuarantday(int guarantday) {
        this.guarantday = guarantday;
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

    public String getGraid() {
        return graid;
    }

    public void setGraid(String graid) {
        this.graid = graid;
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


    /**
     * Returns the field itself, not a copy, so callers that add or remove items change this
     * order's fault list directly.
     */
    public List<RepairTypeBean> getRepairfault() {
        return repairfault;
    }

    /**
     * Replaces the stored reference with the caller's list; passing null makes later
     * getRepairfault calls return null.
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

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<AssureTypeBean> getRepairparts() {
        return repairparts;
    }

    public void setRepairparts(List<AssureTypeBean> repairparts) {
        this.repairparts = repairparts;
    }
}
