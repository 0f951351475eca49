/*
 * Holds the reply to a plate lookup: the record id and plate, two int flags and the member's
 * mobile and name. Values are stored as given.
 */
package com.bellavan.gskeeper.bean.vip;

/** Result of checking a plate; hasMem and hasGs are 0/1 flags. */
public class CheckPlateVipBean {

    private long id;
    private String carNo;
    /**
     * Ints, not booleans, so test them with == 1; an absent value reads as 0.
     */
    private int hasGs;
    private int hasMem;
    /**
     * Stays null when the reply omits it, so check before display.
     */
    private String memberMobile;
    private String memberName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
