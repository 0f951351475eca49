/*
 * Plain holder of the upload status and one String result; nothing here checks the code before
 * result is read, so result stays null when the reply omits it.
 */
package com.belrivel.bellavan.bean;

/**
 * Reply of an image upload: {code, message, result: the stored path}.
 */
public class ImageBean {
    private int code;
    private String message;
    private String result;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
