/*
 * Carries the store-info reply: a status code and message around one result. The result holds the
 * store's id, name, logo path, follower count and a favorite flag. Fields are returned as set, so
 * unset strings are null, the count is 0 and the flag is false.
 */
package com.bellavan.gskeeper.bean.mall;

/** Reply of the store info call. */
public class StoreInfoBean {

    private int code;
    private String message;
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

        private String storeId;
        private String name;
        private String logo;
        /**
         * A plain int count; no sign or range check is made.
         */
        private int followers;
        private boolean isFavorite;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        /**
         * The accessor names repeat the "is" prefix of the field, so the getter is isIsFavorite
         * rather than isFavorite.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }
    }
}
