/*
 * Models a member's coupons as three lists that share one element type, so the same code can
 * render a coupon from any list, and only the list it came from tells its state. Each element
 * pairs a description of name, amount and date, all strings, with a list of codes that carry only
 * a store id. The classes hold data and nothing more: getters hand back stored references and
 * setters overwrite them.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the member's coupons: unused, used and expired lists of one shape. */
public class MemberGouponBean {

    private int code;
    private String message;
    /**
     * Null until set, so reading any coupon list needs a check here first and then on the list
     * itself.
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
         * Each list defaults to null and is an independent reference; setting one leaves the other
         * two untouched.
         */
        private List<CouponsUnUsedBean> couponsUnUsed;
        private List<CouponsUnUsedBean> couponsUsed;
        private List<CouponsUnUsedBean> couponsOver;

        public List<CouponsUnUsedBean> getCouponsUnUsed() {
            return couponsUnUsed;
        }

        public void setCouponsUnUsed(List<CouponsUnUsedBean> couponsUnUsed) {
            this.couponsUnUsed = couponsUnUsed;
        }

        public List<CouponsUnUsedBean> getCouponsUsed() {
            return couponsUsed;
        }

        public void setCouponsUsed(List<CouponsUnUsedBean> couponsUsed) {
            this.couponsUsed = couponsUsed;
        }

        public List<CouponsUnUsedBean> getCouponsOver() {
            return couponsOver;
        }

        public void setCouponsOver(List<CouponsUnUsedBean> couponsOver) {
            this.couponsOver = couponsOver;
        }

        public static class CouponsUnUsedBean {

            /**
             * Under the JavaBeans naming rule getMDescription and setMDescription describe a
             * property named MDescription while the field is mDescription, so tools that read
             * fields and tools that read accessors see different names.
             */
            private MDescriptionBean mDescription;
            private List<CouponCodeBean> couponCode;

            public MDescriptionBean getMDescription() {
                return mDescription;
            }

            public void setMDescription(MDescriptionBean mDescription) {
                this.mDescription = mDescription;
            }

            public List<CouponCodeBean> getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(List<CouponCodeBean> couponCode) {
                this.couponCode = couponCode;
            }

            public static class MDescriptionBean {

                private String name;
                /**
                 * Amount and date are Strings, not numbers or dates; any arithmetic or comparison
                 * needs a parse first, and a blank or non-numeric value fails at that parse, not
                 * here.
                 */
                private String amount;
                private String date;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }
            }

            public static class CouponCodeBean {

                /**
                 * The only field of a code entry; a coupon with several codes yields several store
                 * ids, and duplicates are not filtered here.
                 */
                private String storeId;

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }
            }
        }
    }
}
