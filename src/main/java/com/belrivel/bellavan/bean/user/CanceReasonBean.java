/*
 * Pairs a reason's text with a select flag that starts false; both fields are serializable, so the
 * whole bean serializes without extra work.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

/**
 * One cancel reason and whether the user ticked it.
 */
public class CanceReasonBean implements Serializable {
    private String reason;
    private boolean select;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
