/*
 * Plain getter and setter holder for a bill: shared header fields, then three parallel sections
 * with the prefixes repair, rc and upkeep, each with a plan, a handler, three fee amounts and two
 * image strings, plus one list of goods lines. No method computes or checks anything; every setter
 * stores its argument as given and every getter returns the stored value or reference. Unset
 * fields keep Java defaults: 0 or 0.0 for numbers, null for strings and the list.
 */
package com.bellavan.gskeeper.bean;

import java.util.List;

/** New bill posted by addBill; each section (repair, rc = rescue, upkeep) is filled only when chosen. */
public class BillBean {

    /**
     * billFee is stored as given and not derived here from the section fees or the goods lines, so
     * callers keep it consistent themselves.
     */
    private double billFee;
    private String billType;
    private String carNo;
    private String mobile;
    private String memberName;
    /**
     * garageId is a long; an unset id reads 0, which the bean cannot tell apart from a real zero.
     */
    private long garageId;
    private String img;
    /**
     * Because the fee fields are primitives, a section left unset still reads 0.0 for each fee
     * rather than null, and only its strings stay null.
     */
    private String repairPlan;
    private String repairHandleMan;
    /**
     * The three repair amounts are separate fields; none is computed from the others in this
     * class.
     */
    private double repairManHourFee;
    private double repairFee;
    private double repairPdFee;
    /**
     * Each section has exactly two image slots, each a single string; a third image has no field.
     */
    private String repairImgOne;
    private String repairImgTwo;
    /**
     * Rescue location is held as text names with matching codes for province, city and town, plus
     * an address and a map address.
     */
    private String rcAddr;
    private String rcCity;
    private String rcCityCode;
    private String rcProvince;
    private String rcProvinceCode;
    private String rcTown;
    private String rcTownCode;
    private String rcMapAddr;
    /**
     * Coordinates are doubles defaulting to 0.0, so an unset location reads as the point 0, 0
     * rather than as missing.
     */
    private double rcLatitude;
    private double rcLongitude;
    /**
     * rcTime is kept as text; no format is parsed or checked here.
     */
    private String rcTime;
    /**
     * Mileage is an int, so values above Integer.MAX_VALUE, 2147483647, cannot be held.
     */
    private int rcMileage;
    private String rcPlan;
    private String rcHandleMan;
    /**
     * Rescue amounts mirror the repair ones, field for field.
     */
    private double rcManHourFee;
    private double rcFee;
    private double rcPdFee;
    /**
     * rcImgOne and rcImgTwo follow the same two-slot pattern as the repair images.
     */
    private String rcImgOne;
    private String rcImgTwo;
    /**
     * The upkeep section has a mileage like the rescue section but no location fields.
     */
    private int upkeepMileage;
    private String upkeepPlan;
    private String upkeepHandleMan;
    /**
     * Amounts are binary doubles, so adding them can carry rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double upkeepManHourFee;
    private double upkeepFee;
    private double upkeepPdFee;
    /**
     * Upkeep images likewise fill two fixed slots, each null until set.
     */
    private String upkeepImgOne;
    private String upkeepImgTwo;
    /**
     * Goods lines of all sections share this one list and are told apart by each line's own
     * billType.
     */
    private List<DetailListDtoBean> detailListDto;

    public double getBillFee() {
        return billFee;
    }

    public void setBillFee(double billFee) {
        // No rounding or range check is done: a negative fee is stored as given.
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
        // carNo and mobile are stored without trimming or format checks.
        this.carNo = carNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRepairPlan() {
        return repairPlan;
    }

    public void setRepairPlan(String repairPlan) {
        this.repairPlan = repairPlan;
    }

    public String getRepairHandleMan() {
        return repairHandleMan;
    }

    public void setRepairHandleMan(String repairHandleMan) {
        this.repairHandleMan = repairHandleMan;
    }

    public double getRepairManHourFee() {
        return repairManHourFee;
    }

    public void setRepairManHourFee(double repairManHourFee) {
        this.repairManHourFee = repairManHourFee;
    }

    public double getRepairFee() {
        return repairFee;
    }

    public void setRepairFee(double repairFee) {
        this.repairFee = repairFee;
    }

    public double getRepairPdFee() {
        return repairPdFee;
    }

    public void setRepairPdFee(double repairPdFee) {
        this.repairPdFee = repairPdFee;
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

    public String getRcMapAddr() {
        return rcMapAddr;
    }

    public void setRcMapAddr(String rcMapAddr) {
        this.rcMapAddr = rcMapAddr;
    }

    public double getRcLatitude() {
        return rcLatitude;
    }

    public void setRcLatitude(double rcLatitude) {
        this.rcLatitude = rcLatitude;
    }

    public double getRcLongitude() {
        return rcLongitude;
    }

    public void setRcLongitude(double rcLongitude) {
        this.rcLongitude = rcLongitude;
    }

    public String getRcTime() {
        return rcTime;
    }

    public void setRcTime(String rcTime) {
        this.rcTime = rcTime;
    }

    public int getRcMileage() {
        return rcMileage;
    }

    public void setRcMileage(int rcMileage) {
        this.rcMileage = rcMileage;
    }

    public String getRcPlan() {
        return rcPlan;
    }

    public void setRcPlan(String rcPlan) {
        this.rcPlan = rcPlan;
    }

    public String getRcHandleMan() {
        return rcHandleMan;
    }

    public void setRcHandleMan(String rcHandleMan) {
        this.rcHandleMan = rcHandleMan;
    }

    public double getRcManHourFee() {
        return rcManHourFee;
    }

    public void setRcManHourFee(double rcManHourFee) {
        this.rcManHourFee = rcManHourFee;
    }

    public double getRcFee() {
        return rcFee;
    }

    public void setRcFee(double rcFee) {
        this.rcFee = rcFee;
    }

    public double getRcPdFee() {
        return rcPdFee;
    }

    public void setRcPdFee(double rcPdFee) {
        this.rcPdFee = rcPdFee;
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

    public int getUpkeepMileage() {
        return upkeepMileage;
    }

    public void setUpkeepMileage(int upkeepMileage) {
        this.upkeepMileage = upkeepMileage;
    }

    public String getUpkeepPlan() {
        return upkeepPlan;
    }

    public void setUpkeepPlan(String upkeepPlan) {
        this.upkeepPlan = upkeepPlan;
    }

    public String getUpkeepHandleMan() {
        return upkeepHandleMan;
    }

    public void setUpkeepHandleMan(String upkeepHandleMan) {
        this.upkeepHandleMan = upkeepHandleMan;
    }

    public double getUpkeepManHourFee() {
        return upkeepManHourFee;
    }

    public void setUpkeepManHourFee(double upkeepManHourFee) {
        this.upkeepManHourFee = upkeepManHourFee;
    }

    public double getUpkeepFee() {
        return upkeepFee;
    }

    public void setUpkeepFee(double upkeepFee) {
        this.upkeepFee = upkeepFee;
    }

    public double getUpkeepPdFee() {
        return upkeepPdFee;
    }

    public void setUpkeepPdFee(double upkeepPdFee) {
        this.upkeepPdFee = upkeepPdFee;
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

    public List<DetailListDtoBean> getDetailListDto() {
        // Returns the stored list itself, so changes through it alter this bill; it is null until
        // set.
        return detailListDto;
    }

    public void setDetailListDto(List<DetailListDtoBean> detailListDto) {
        // Stores the caller's list without copying, so later edits by the caller show here.
        this.detailListDto = detailListDto;
    }

    /** One goods line of a bill; billType "1" repair, "2" rescue, "3" upkeep. */
    public static class DetailListDtoBean {

        private String billType;
        /**
         * money and price are stored independently; nothing here derives money from price and
         * quantity.
         */
        private double money;
        /**
         * pdCode, pdDesc and pdName are free text kept as given.
         */
        private String pdCode;
        private String pdDesc;
        private String pdName;
        private double price;
        /**
         * quantity is an int that reads 0 when unset.
         */
        private int quantity;
        /**
         * stockId is a long and reads 0 until set.
         */
        private long stockId;

        public String getBillType() {
            return billType;
        }

        /**
         * A line's billType is set per line and is not copied from the bill's own billType.
         */
        public void setBillType(String billType) {
            this.billType = billType;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getPdCode() {
            return pdCode;
        }

        public void setPdCode(String pdCode) {
            this.pdCode = pdCode;
        }

        public String getPdDesc() {
            return pdDesc;
        }

        public void setPdDesc(String pdDesc) {
            this.pdDesc = pdDesc;
        }

        public String getPdName() {
            return pdName;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public long getStockId() {
            return stockId;
        }

        public void setStockId(long stockId) {
            this.stockId = stockId;
        }
    }
}
