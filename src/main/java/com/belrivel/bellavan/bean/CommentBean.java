/*
 * Holds the label list returned with the code and message. Each ResultBean pairs an id and a word
 * with an int star. The list starts empty, so getResult never yields null unless setResult is
 * given null.
 */
package com.belrivel.bellavan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the evaluation labels: {code, message, result:[{id, star, word}]}.
 */
public class CommentBean {
    private int code;
    private String message;
    /**
     * Returned as the live list, so adding to what getResult gives changes this bean.
     */
    private List<ResultBean> result = new ArrayList<>();

    public static class ResultBean {
        private String id;
        private String word;
        /**
         * Defaults to 0 when the reply leaves it out.
         */
        private int star;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }
}
