/*
 * Wraps a list of followed-store rows in the usual code/message envelope; each static ResultBean
 * keeps id, name and image as strings. The list is returned by reference and is null until
 * setResult runs.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the followed stores list. */
public class FavoriteStoreListBean {

    private int code;
    private String message;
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

        /**
         * storeId is a string with no uniqueness enforced, so the same store can appear twice in
         * the list.
         */
        private String storeId;
        private String storeName;
        private String storeImg;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }
    }
}
