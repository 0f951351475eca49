/*
 * Holds the reply to the pay call: a status code and message with a result carrying a redirect
 * path and a subOrdinate value. Both are kept as strings, and no joining or encoding is done here.
 */
package com.bellavan.gskeeper.bean.mall;

/** Reply of toPay: the pay redirect path and its subOrdinate parameter. */
public class ToPayBean {

    private int code;
    private String message;
    private ResultBean result;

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

    public static class ResultBean {

        /**
         * The redirect path and its parameter are kept apart, so a caller that needs a full
         * request must combine them itself.
         */
        private String redirectUrl;
        private String subOrdinate;

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getSubOrdinate() {
            return subOrdinate;
        }

        public void setSubOrdinate(String subOrdinate) {
            this.subOrdinate = subOrdinate;
        }
    }
}
