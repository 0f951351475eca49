package com.bellavan.gskeeper.bean.mall;

/** Plain {code, message} reply, used for every mall call whose result is not read. */
public class DelAdressBean {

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
