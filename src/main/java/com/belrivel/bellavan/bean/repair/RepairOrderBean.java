/*
 * Holds one rescue order as a list entry: string ids and customer details, coordinates and
 * distance, a recommended time, an int price, two int flags and one RepairTypeBean list. Its
 * fields are a subset of CompletedBean's, without the user ids, province, car number, voice data
 * and second list. It also stores price as an int rather than a String. All access goes through
 * plain getters and setters with no checks.
 */
package com.belrivel.bellavan.bean.repair;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A rescue order in the repair shop's order lists.
 */
public class RepairOrderBean {
    private String recueno;
    private String graid;
    private String recgId;
    /**
     * A String, so compare it with equals rather than ==. A never-set value is null.
     */
    private String state;
    private String nickname;
    private String realname;
    private String mobile;
    private String headUrl;
    private String address;
    private String latitude;
    private String longitude;
    private String distance;
    private String recommendedTime;
    /**
     * An int, so fractional amounts cannot be held. Taking a value from PendingBean's double needs
     * a cast or rounding; for example, (int) 12.9 gives 12.
     */
    private int price;
    private int isGuarant;
    /**
     * Like isGuarant, this reads 0 when never set.
     */
    private int version;
    /**
     * Starts empty, so getRepairfault is non-null on a new instance. The setter stores the
     * caller's reference, null included.
     */
    private List<RepairTypeBean> repairfault = new ArrayList<>();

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

    public String getRecommendedTime() {
        return recommendedTime;
    }

    public void setRecommendedTime(String recommendedTime) {
        this.recommendedTime = recommendedTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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

    public void setRepairfault(List<RepairTypeBean> repairfault) {
        this.repairfault = repairfault;
    }
}
