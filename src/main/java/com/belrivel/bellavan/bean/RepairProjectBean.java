/*
 * Wraps a list of RepairTypeBean from the user package as the result, adding only the status pair.
 * The list starts empty, so getResult() is never null unless setResult is given null.
 */
package com.belrivel.bellavan.bean;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the repair project list: {code, message, result:[RepairTypeBean]}.
 */
public class RepairProjectBean {
    private int code;
    private String message;
    /**
     * Live list shared with callers.
     */
    private List<RepairTypeBean> result = new ArrayList<>();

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

    public List<RepairTypeBean> getResult() {
        return result;
    }

    public void setResult(List<RepairTypeBean> result) {
        this.result = result;
    }
}
