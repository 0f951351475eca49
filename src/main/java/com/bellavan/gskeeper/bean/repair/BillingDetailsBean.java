/*
 * Carries every field of one bill detail as a mutable value object: header data such as fee, type,
 * car, member and status, then three parallel groups of fields prefixed rc, repair and upkeep,
 * plus a list of detail lines. The list reuses the nested DetailListDtoBean type of BillBean
 * rather than defining its own. No method computes, validates or links any field, so each getter
 * returns exactly what the matching setter last stored, or the Java default if it was never set.
 */
package com.bellavan.gskeeper.bean.repair;

import com.bellavan.gskeeper.bean.BillBean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with numbers at 0,
 * strings null and the detail list null until setters fill them.
 */
public class BillingDetailsBean {

    /**
     * billFee is independent of rcFee, repairFee and upkeepFee; no code sums the group fees into
     * it, so any agreement between them rests on whoever fills the object.
     */
    private double billFee;
    /**
     * Any string is accepted as the bill type, including null; nothing here checks it against a
     * fixed set of values.
     */
    private String billType;
    private String carNo;
    /**
     * Kept as text, not a date type; no parsing or format check happens here, so comparisons on it
     * are plain string comparisons.
     */
    private String createTime;
    private String drawer;
    private long garageId;
    private String garageName;
    /**
     * hasAuth and hasGua are plain ints with no range check; when never set both read back as 0.
     */
    private int hasAuth;
    private int hasGua;
    /**
     * id and memberId are longs that default to 0, so an unset id reads back as 0 rather than
     * null.
     */
    private long id;
    private String img;
    private long memberId;
    private String memberName;
    private String repairBillNo;
    /**
     * status is an unchecked int; 0 is both a possible stored value and the value of a never-set
     * field, and the two cannot be told apart here.
     */
    private int status;
    /**
     * The rc location is held twice over, as names (province, city, town, address, map address)
     * and as separate code strings; nothing ties a name to its code, so setting one does not
     * update the other.
     */
    private String rcAddr;
    private String mobile;
    private String rcCity;
    private String rcCityCode;
    /**
     * rcFee, rcManHourFee and rcPdFee are three separate doubles; rcFee is not derived from the
     * other two, so changing one leaves the rest as they were.
     */
    private double rcFee;
    private String rcHandleMan;
    /**
     * Exactly two image slots per group, rcImgOne and rcImgTwo, each a string that may be null;
     * the repair and upkeep groups use the same two-slot layout.
     */
    private String rcImgOne;
    private String rcImgTwo;
    private double rcManHourFee;
    private String rcMapAddr;
    /**
     * rcMileage is an int, so it holds values only up to Integer.MAX_VALUE and accepts negatives
     * without complaint.
     */
    private int rcMileage;
    private double rcPdFee;
    private String rcPlan;
    private String rcProvince;
    private String rcProvinceCode;
    /**
     * rcTime is text like createTime, stored without parsing.
     */
    private String rcTime;
    private String rcTown;
    private String rcTownCode;
    /**
     * The repair group mirrors the rc fee, handler, image and plan fields but has no location or
     * mileage fields; repairFee is not computed from repairManHourFee and repairPdFee.
     */
    private double repairFee;
    private String repairHandleMan;
    private String repairImgOne;
    private String repairImgTwo;
    private double repairManHourFee;
    private double repairPdFee;
    private String repairPlan;
    /**
     * The upkeep group has the same fee, handler, image and plan fields as the repair group plus
     * its own mileage; upkeepFee is likewise stored, not derived.
     */
    private double upkeepFee;
    private String upkeepHandleMan;
    private String upkeepImgOne;
    private String upkeepImgTwo;
    private double upkeepManHourFee;
    private int upkeepMileage;
    private double upkeepPdFee;
    private String upkeepPlan;
    /**
     * Detail lines for the bill; null until set, so callers must check before iterating.
     */
    private List<BillBean.DetailListDtoBean> billDetailListVo;

    public double getBillFee() {
        return billFee;
    }

    public void setBillFee(double billFee) {
        this.billFee = billFee;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDrawer() {
        return drawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public String getGarageName() {
        return garageName;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public int getHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(int hasAuth) {
        this.hasAuth = hasAuth;
    }

    public int getHasGua() {
        return hasGua;
    }

    public void setHasGua(int hasGua) {
        this.hasGua = hasGua;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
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

    public String getRepairBillNo() {
        return repairBillNo;
    }

    public void setRepairBillNo(String repairBillNo) {
        this.repairBillNo = repairBillNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRcAddr() {
        return rcAddr;
    }

    public void setRcAddr(String rcAddr) {
        this.rcAddr = rcAddr;
    }

    public String getRcCity() {
        return rcCity;
    }

    public void setRcCity(String rcCity) {
        this.rcCity = rcCity;
    }

    public String getRcCityCode() {
        return rcCityCode;
    }

    public void setRcCityCode(String rcCityCode) {
        this.rcCityCode = rcCityCode;
    }

    public double getRcFee() {
        return rcFee;
    }

    public void setRcFee(double rcFee) {
        this.rcFee = rcFee;
    }

    public String getRcHandleMan() {
        return rcHandleMan;
    }

    public void setRcHandleMan(String rcHandleMan) {
        this.rcHandleMan = rcHandleMan;
    }

    public String getRcImgOne() {
        return rcImgOne;
    }

    public void setRcImgOne(String rcImgOne) {
        this.rcImgOne = rcImgOne;
    }

    public String getRcImgTwo() {
        return rcImgTwo;
    }

    public void setRcImgTwo(String rcImgTwo) {
        this.rcImgTwo = rcImgTwo;
    }

    public double getRcManHourFee() {
        return rcManHourFee;
    }

    public void setRcManHourFee(double rcManHourFee) {
        this.rcManHourFee = rcManHourFee;
    }

    public String getRcMapAddr() {
        return rcMapAddr;
    }

    public void setRcMapAddr(String rcMapAddr) {
        this.rcMapAddr = rcMapAddr;
    }

    public int getRcMileage() {
        return rcMileage;
    }

    public void setRcMileage(int rcMileage) {
        this.rcMileage = rcMileage;
    }

    public double getRcPdFee() {
        return rcPdFee;
    }

    public void setRcPdFee(double rcPdFee) {
        this.rcPdFee = rcPdFee;
    }

    public String getRcPlan() {
        return rcPlan;
    }

    public void setRcPlan(String rcPlan) {
        this.rcPlan = rcPlan;
    }

    public String getRcProvince() {
        return rcProvince;
    }

    public void setRcProvince(String rcProvince) {
        this.rcProvince = rcProvince;
    }

    public String getRcProvinceCode() {
        return rcProvinceCode;
    }

    public void setRcProvinceCode(String rcProvinceCode) {
        this.rcProvinceCode = rcProvinceCode;
    }

    public String getRcTime() {
        return rcTime;
    }

    public void setRcTime(String rcTime) {
        this.rcTime = rcTime;
    }

    public String getRcTown() {
        return rcTown;
    }

    public void setRcTown(String rcTown) {
        this.rcTown = rcTown;
    }

    public String getRcTownCode() {
        return rcTownCode;
    }

    public void setRcTownCode(String rcTownCode) {
        this.rcTownCode = rcTownCode;
    }

    public double getRepairFee() {
        return repairFee;
    }

    public void setRepairFee(double repairFee) {
        this.repairFee = repairFee;
    }

    public String getRepairHandleMan() {
        return repairHandleMan;
    }

    public void setRepairHandleMan(String repairHandleMan) {
        this.repairHandleMan = repairHandleMan;
    }

    public String getRepairImgOne() {
        return repairImgOne;
    }

    public void setRepairImgOne(String repairImgOne) {
        this.repairImgOne = repairImgOne;
    }

    public String getRepairImgTwo() {
        return repairImgTwo;
    }

    public void setRepairImgTwo(String repairImgTwo) {
        this.repairImgTwo = repairImgTwo;
    }

    public double getRepairManHourFee() {
        return repairManHourFee;
    }

    public void setRepairManHourFee(double repairManHourFee) {
        this.repairManHourFee = repairManHourFee;
    }

    public double getRepairPdFee() {
        return repairPdFee;
    }

    public void setRepairPdFee(double repairPdFee) {
        this.repairPdFee = repairPdFee;
    }

    public String getRepairPlan() {
        return repairPlan;
    }

    public void setRepairPlan(String repairPlan) {
        this.repairPlan = repairPlan;
    }

    public double getUpkeepFee() {
        return upkeepFee;
    }

    public void setUpkeepFee(double upkeepFee) {
        this.upkeepFee = upkeepFee;
    }

    public String getUpkeepHandleMan() {
        return upkeepHandleMan;
    }

    public void setUpkeepHandleMan(String upkeepHandleMan) {
        this.upkeepHandleMan = upkeepHandleMan;
    }

    public String getUpkeepImgOne() {
        return upkeepImgOne;
    }

    public void setUpkeepImgOne(String upkeepImgOne) {
        this.upkeepImgOne = upkeepImgOne;
    }

    public String getUpkeepImgTwo() {
        return upkeepImgTwo;
    }

    public void setUpkeepImgTwo(String upkeepImgTwo) {
        this.upkeepImgTwo = upkeepImgTwo;
    }

    public double getUpkeepManHourFee() {
        return upkeepManHourFee;
    }

    public void setUpkeepManHourFee(double upkeepManHourFee) {
        this.upkeepManHourFee = upkeepManHourFee;
    }

    public int getUpkeepMileage() {
        return upkeepMileage;
    }

    public void setUpkeepMileage(int upkeepMileage) {
        this.upkeepMileage = upkeepMileage;
    }

    public double getUpkeepPdFee() {
        return upkeepPdFee;
    }

    public void setUpkeepPdFee(double upkeepPdFee) {
        this.upkeepPdFee = upkeepPdFee;
    }

    public String getUpkeepPlan() {
        return upkeepPlan;
    }

    public void setUpkeepPlan(String upkeepPlan) {
        this.upkeepPlan = upkeepPlan;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this object.
     */
    public List<BillBean.DetailListDtoBean> getBillDetailListVo() {
        return billDetailListVo;
    }

    /**
     * Keeps the caller's list reference without copying; later changes to that list show through
     * getBillDetailListVo.
     */
    public void setBillDetailListVo(List<BillBean.DetailListDtoBean> billDetailListVo) {
        this.billDetailListVo = billDetailListVo;
    }
}
