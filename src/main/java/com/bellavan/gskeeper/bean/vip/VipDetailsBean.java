/*
 * Holds one detail record of a vehicle and its member as plain mutable fields, each exposed
 * through a matching getter and setter with no checks or conversions. Dates and times are kept as
 * strings exactly as set, so any parsing or formatting is left to the caller. Ids use long, while
 * mileage figures and the hasGs flag use int; unset fields default to null or 0.
 */
package com.bellavan.gskeeper.bean.vip;

public class VipDetailsBean {
    /**
     * carNegImg : string
     * carNo : string
     * carPosImg : string
     * carType : string
     * carTypeId : 0
     * createTime : string
     * garageId : 0
     * gsMemberId : 0
     * hasGs : 1
     * id : 0
     * lastUpkeepDate : string
     * memberMobile : string
     * memberName : string
     * memberNo : string
     * mileage : 0
     * monthMileage : 0
     * nextUpkeepDate : string
     * rejectReason : string
     */

    private String carNegImg;
    /**
     * Image references are stored as strings, and nothing here loads or checks them.
     */
    private String carNo;
    private String carPosImg;
    private String carType;
    /**
     * This numeric id sits beside the carType text, and the bean does not keep the two in step, so
     * a caller that sets one must also set the other.
     */
    private long carTypeId;
    /**
     * Stored as a raw string with no enforced format, so comparing or sorting these values needs
     * parsing by the caller.
     */
    private String createTime;
    private long garageId;
    private long gsMemberId;
    /**
     * Int flag with no range check, so setHasGs accepts any int.
     */
    private int hasGs;
    private long id;
    /**
     * lastUpkeepDate and nextUpkeepDate are independent strings; nothing derives one from the
     * other or checks their order.
     */
    private String lastUpkeepDate;
    private String memberMobile;
    private String memberName;
    private String memberNo;
    /**
     * Plain int counters: the setters accept negative values, and monthMileage is never recomputed
     * from mileage.
     */
    private int mileage;
    private int monthMileage;
    private String nextUpkeepDate;
    /**
     * Stays null unless a setter call provides it; no default text is supplied.
     */
    private String rejectReason;

    public String getCarNegImg() {
        return carNegImg;
    }

    public void setCarNegImg(String carNegImg) {
        this.carNegImg = carNegImg;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarPosImg() {
        return carPosImg;
    }

    public void setCarPosImg(String carPosImg) {
        this.carPosImg = carPosImg;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public long getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(long carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public long getGsMemberId() {
        return gsMemberId;
    }

    public void setGsMemberId(long gsMemberId) {
        this.gsMemberId = gsMemberId;
    }

    public int getHasGs() {
        return hasGs;
    }

    public void setHasGs(int hasGs) {
        this.hasGs = hasGs;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLastUpkeepDate() {
        return lastUpkeepDate;
    }

    public void setLastUpkeepDate(String lastUpkeepDate) {
        this.lastUpkeepDate = lastUpkeepDate;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getMonthMileage() {
        return monthMileage;
    }

    public void setMonthMileage(int monthMileage) {
        this.monthMileage = monthMileage;
    }

    public String getNextUpkeepDate() {
        return nextUpkeepDate;
    }

    public void setNextUpkeepDate(String nextUpkeepDate) {
        this.nextUpkeepDate = nextUpkeepDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
