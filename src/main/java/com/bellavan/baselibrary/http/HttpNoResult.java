package com.bellavan.baselibrary.http;

/**
 * A reply that carries no data, only its code and the server's message.
 */
public class HttpNoResult {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return message;
    }

    public void setMsg(String message) {
        this.message = message;
    }
}
