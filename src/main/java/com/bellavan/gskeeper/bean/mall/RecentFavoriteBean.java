/*
 * Holds a numeric code, a message and a list of entries that each carry only an image string;
 * getters return the stored list itself and setters replace it.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the three most recent favourite goods. */
public class RecentFavoriteBean {

    private int code;
    private String message;
    /**
     * Null until set; nothing here limits how many entries the list holds or checks that any
     * itemImg is present.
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

        private String itemImg;

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }
    }
}
