/*
 * Carries only the status pair; code defaults to 0 and message to null until set, so a caller
 * reading an unset bean sees 0.
 */
package com.belrivel.bellavan.bean;

/**
 * Reply of an evaluation submit: {code, message}.
 */
public class CommentResultBean {
    private int code;
    private String message;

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
}
