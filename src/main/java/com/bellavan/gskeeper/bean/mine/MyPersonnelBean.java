/*
 * Holds one employee record: a long id, a name, a login mobile number and a head image path, kept
 * as plain fields with no checks.
 */
package com.bellavan.gskeeper.bean.mine;

/** One employee of the garage. */
public class MyPersonnelBean {

    private long id;
    private String empName;
    /**
     * The mobile number is kept as a string, so leading zeros or a plus sign are preserved.
     */
    private String loginMobile;
    private String headImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
