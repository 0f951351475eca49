/*
 * Holds one order's detail as flat fields plus a fault list, with no logic beyond get and set.
 * Most values are kept as Strings as received, coordinates and distance included, so any
 * arithmetic on them needs the caller to parse them first. The id is a long, and status and
 * voiceTime are ints. The fields repeat those of ResponseWaitOrderBean.RecordsBean, with mobile,
 * voice and voiceTime added.
 */
package com.belrivel.bellavan.bean.repair;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of the repair shop in detail (order/detail's result).
 */
public class ResponseOrderDetailBean {
    /**
     * A long, unlike the String ids of the user-side beans, so it stays 0 until set and compares
     * by value.
     */
    private long id;
    private String code;
    private String memberName;
    private String mobile;
    private String createTime;
    private String address;
    private String distance;
    private String vehicleNo;
    private String vehicleTypeName;
    /**
     * Both coordinates are text; nothing here parses them or checks that they hold numbers.
     */
    private String coordinateX;
    private String coordinateY;
    private String voice;
    /**
     * An int code with no allowed values defined here; it is 0 until set.
     */
    private int status;
    /**
     * An int that stays 0 until set; nothing here ties it to the content of voice.
     */
    private int voiceTime;
    /**
     * Starts as an empty list, so getFaults does not return null unless setFaults is given null.
     */
    private List<String> faults = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getCoordinateX() {
        return coordinateX;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public String getCoordinateY() {
        return coordinateY;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    /**
     * Returns the live list, so adding to it changes this bean.
     */
    public List<String> getFaults() {
        return faults;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show here.
     */
    public void setFaults(List<String> faults) {
        this.faults = faults;
    }
}
