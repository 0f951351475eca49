/*
 * Wraps a detail reply by reusing UserOrderDetailBean.ResultBean as its result type instead of a
 * nested class, so any change to that type changes what this reply holds.
 */
package com.belrivel.bellavan.bean;

import com.belrivel.bellavan.bean.user.UserOrderDetailBean;

/**
 * Reply of order detail by id: {code, message, result}.
 */
public class OrderDetailBean {
    private int code;
    private String message;
    /**
     * Null until set.
     */
    private UserOrderDetailBean.ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserOrderDetailBean.ResultBean getResult() {
        return result;
    }

    public void setResult(UserOrderDetailBean.ResultBean result) {
        this.result = result;
    }
}
