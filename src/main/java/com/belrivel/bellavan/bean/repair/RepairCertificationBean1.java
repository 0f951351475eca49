/*
 * Holds an owner's identity check through plain getters and setters with no validation: a name, an
 * id card number, a mobile number, two image strings, a referee number, a reason string and an int
 * state.
 */
package com.belrivel.bellavan.bean.repair;

/**
 * The repair shop owner's identity check; state 0 waiting, 1 passed, 2 rejected.
 */
public class RepairCertificationBean1 {
    private String realname;
    private String idcard;
    private String mobile;
    private String imgfront;
    private String imgbehind;
    private String refereeno;
    /**
     * reason is independent of state. The class neither clears it nor requires it when state
     * changes.
     */
    private String reason;
    /**
     * Defaults to 0 when never set, so an unset bean reads as the first status in the class
     * comment. Values outside 0 to 2 are stored without complaint.
     */
    private int state;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgfront() {
        return imgfront;
    }

    public void setImgfront(String imgfront) {
        this.imgfront = imgfront;
    }

    public String getImgbehind() {
        return imgbehind;
    }

    public void setImgbehind(String imgbehind) {
        this.imgbehind = imgbehind;
    }

    public String getRefereeno() {
        return refereeno;
    }

    public void setRefereeno(String refereeno) {
        this.refereeno = refereeno;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
