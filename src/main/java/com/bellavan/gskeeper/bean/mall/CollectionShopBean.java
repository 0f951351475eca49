/*
 * Holds a code/message envelope whose result is the list of saved goods itself rather than a paged
 * object, so getResult() returns the rows or null. Each static ResultBean stores an item id,
 * image, title and price without validation.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the favourite goods list. */
public class CollectionShopBean {

    private int code;
    private String message;
    /**
     * The list is kept by reference, so later edits through the returned list alter this reply.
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

        private String itemId;
        private String itemImg;
        private String title;
        /**
         * salePrice is a double defaulting to 0.0; nothing here formats it or relates it to any
         * other price.
         */
        private double salePrice;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }
    }
}
