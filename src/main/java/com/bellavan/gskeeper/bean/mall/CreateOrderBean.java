/*
 * Carries the create-order envelope with a nested result holding one code string.
 */
package com.bellavan.gskeeper.bean.mall;

/** Reply of createOrder; scmCode is the code then paid with toPay. */
public class CreateOrderBean {

    private int code;
    private String message;
    /**
     * result stays null until setResult is called, so getResult().getScmCode() would throw
     * NullPointerException; check result first, and note that getScmCode may still return null.
     */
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

        private String scmCode;

        public String getScmCode() {
            return scmCode;
        }

        public void setScmCode(String scmCode) {
            this.scmCode = scmCode;
        }
    }
}
