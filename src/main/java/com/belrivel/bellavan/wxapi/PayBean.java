/*
 * A plain data holder: each field has one getter and one setter, and nothing is checked or
 * derived, so result stays null until it is set.
 */
package com.belrivel.bellavan.wxapi;

/**
 * Reply of payment/toPay: {code, message, result:{subOrdinate}}.
 */
public class PayBean {
    private int code;
    private String message;
    private ResultBean result;

    public static class ResultBean {
        /**
         * The only value inside result, kept as text.
         */
        private String subOrdinate;

        public String getSubOrdinate() {
            return subOrdinate;
        }

        public void setSubOrdinate(String subOrdinate) {
            this.subOrdinate = subOrdinate;
        }
    }

    /**
     * The reply's status number; it is 0 until set.
     */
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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }
}
