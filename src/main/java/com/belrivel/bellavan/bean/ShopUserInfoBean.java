/*
 * Maps a reply whose nested ResultBean holds one String, relationShipLevel; code and message sit
 * beside it as in the other replies.
 */
package com.belrivel.bellavan.bean;

/** Reply of the mall loginAfter call; only relationShipLevel is read. */
public class ShopUserInfoBean {

    private int code;
    private String message;
    /**
     * Null until set, so getResult().getRelationShipLevel() needs a null check on result first.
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

        /**
         * A level kept as text; comparing levels needs parsing.
         */
        private String relationShipLevel;

        public String getRelationShipLevel() {
            return relationShipLevel;
        }

        public void setRelationShipLevel(String relationShipLevel) {
            this.relationShipLevel = relationShipLevel;
        }
    }
}
