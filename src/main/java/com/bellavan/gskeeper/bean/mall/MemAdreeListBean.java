/*
 * Holds a member's saved addresses as plain mutable objects: the outer object carries a numeric
 * code, a message and a list of address entries. Each entry keeps recipient, phone, region fields
 * down to town, a free-text address and a default marker. No method computes anything: every
 * getter returns the stored value or reference and every setter replaces it, so a list handed out
 * by getResult is the same list the bean keeps.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the member address list; ResultBean is also posted back to add or edit an address. */
public class MemAdreeListBean {

    /**
     * A primitive int, so a reply that never sets it reads 0; nothing in this class checks or
     * interprets the value.
     */
    private int code;
    private String message;
    /**
     * Null until setResult runs; callers that iterate it must handle null and an empty list as
     * separate cases.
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

    /**
     * Static nested, so an entry can be built as new MemAdreeListBean.ResultBean() without an
     * outer instance.
     */
    public static class ResultBean {

        private String id;
        private String memberId;
        private String firstName;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String town;
        private String address;
        /**
         * A primitive, so an entry that was never set reads false; under the boolean is-prefix
         * rule its getter is isDefalutFlag, and every accessor keeps that spelling.
         */
        private boolean defalutFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isDefalutFlag() {
            return defalutFlag;
        }

        public void setDefalutFlag(boolean defalutFlag) {
            this.defalutFlag = defalutFlag;
        }
    }
}
