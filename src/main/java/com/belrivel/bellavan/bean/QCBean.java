/*
 * Carries the status pair and a nested ResultBean whose single qrCode String is the only payload.
 */
package com.belrivel.bellavan.bean;

/**
 * Reply of the share QR code: {code, message, result:{qrCode}}.
 */
public class QCBean {
    private int code;
    private String message;
    /**
     * Null until set, so getResult().getQrCode() needs a null check on result first.
     */
    private ResultBean result;

    public static class ResultBean {
        /**
         * Kept as text; nothing here decodes or checks it.
         */
        private String qrCode;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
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
