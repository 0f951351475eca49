/*
 * Wraps the create reply as an int code, a message and a nested ResultBean that stays null until
 * set, so callers must check result before reading the new order's id.
 */
package com.belrivel.bellavan.bean.user;

/**
 * Reply of order/create: {code, message, result:{id, code}}.
 */
public class CreateBean {
    private int code;
    private String message;
    private ResultBean result;

    /**
     * Static nested with String id and code; this code is a String, distinct from the reply's
     * outer int code.
     */
    public static class ResultBean {
        private String id;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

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
