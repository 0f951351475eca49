/*
 * Carries a store's coupon reply: a status code and message plus a list of coupon entries. Each
 * entry has a name, a validity window as two dates, and two ids. Getters return fields exactly as
 * set, with no parsing or checks.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of a store's receivable coupons. */
public class ShoppingCartCouponsBean {

    private int code;
    private String message;
    /**
     * A list rather than one object. It stays null when never set, so callers must check it before
     * iterating.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        /**
         * Start and end dates are kept as raw strings. No date parsing, and no check that start
         * comes before end, is done here.
         */
        private String startDate;
        private String endDate;
        /**
         * Both ids are kept as strings, unlike the int store and SKU ids in
         * UpdateShoppingCArtsInfo.
         */
        private String storeId;
        private String uniqueId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }
    }
}
