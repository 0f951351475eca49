/*
 * Holds the same fields, types and plain accessors as UserMineBean: garage name and id, nickname,
 * phone, head image URL, state, evaluation count, available balance and four string-valued flags.
 * It is a distinct serializable type, so an instance of one can't be assigned to or cast into the
 * other; moving data between them means copying each field. No setter validates its input, and
 * unset strings stay null while unset ints stay 0.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

public class UserMineBean1 implements Serializable{
    private String graName;
    private String garageId;
    private String nickname;
    /**
     * Defaults to 0 when never set, which matches an explicit 0.
     */
    private int state;

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    /**
     * Null until set; the flags here are strings, so they are checked by string comparison.
     */
    private String isVip;
    private int evaluateAccount;
    private String hasReferee;
    private String isGuarant;

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    private String isAuth;

    private String customerPhone;

    private String headurl;
    /**
     * Whole-number int; a fractional amount can't be represented.
     */
    private int avilablebalance;

    public String getGraName() {
        return graName;
    }

    public void setGraName(String graName) {
        this.graName = graName;
    }

    public String getGarageId() {
        return garageId;
    }

    public void setGarageId(String garageId) {
        this.garageId = garageId;
    }

    public int getEvaluateAccount() {
        return evaluateAccount;
    }

    public void setEvaluateAccount(int evaluateAccount) {
        this.evaluateAccount = evaluateAccount;
    }

    public String getHasReferee() {
        return hasReferee;
    }

    public void setHasReferee(String hasReferee) {
        this.hasReferee = hasReferee;
    }

    public String getIsGuarant() {
        return isGuarant;
    }

    public void setIsGuarant(String isGuarant) {
        this.isGuarant = isGuarant;
    }


    public int getAvilablebalance() {
        return avilablebalance;
    }

    public void setAvilablebalance(int avilablebalance) {
        this.avilablebalance = avilablebalance;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
