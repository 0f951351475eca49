/*
 * Carries one reason as an id and its text, both plain Strings that stay null until a setter fills
 * them.
 */
package com.belrivel.bellavan.bean.repair;

/**
 * One cancel reason of the new back-end.
 */
public class ResponseCancelReasonBean {
    private String id;
    private String word;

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
}
