/*
 * Mutable holder for a plate-and-phone lookup result, where each private field has a plain getter
 * and setter with no validation or derived values; unset strings stay null and numbers stay 0.
 */
package com.bellavan.gskeeper.bean.vip;

public class CheckplateAndTelVipBean {
    /**
     * carNo : string
     * hasGs : 1
     * hasMem : 1
     * id : 0
     * memberMobile : string
     * memberName : string
     */

    private String carNo;
    private int hasGs;
    private int hasMem;
    private long id;
    private String memberMobile;
    private String memberName;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getHasGs() {
        return hasGs;
    }

    public void setHasGs(int hasGs) {
        this.hasGs = hasGs;
    }

    public int getHasMem() {
        return hasMem;
    }

    public void setHasMem(int hasMem) {
        this.hasMem = hasMem;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes an int, which Java widens into the long id, so only values within the int range can be
     * stored through this setter, while getId returns the full long.
     */
    public void setId(int id) {
        this.id = id;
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
}
