/*
 * Holds one labelled item: id, short name, colour and price as Strings, plus a select flag that
 * starts false. EvaluationLabelBean and RescueBean both hold lists of it, so a field change here
 * alters both. The price stays text, so any sum over chosen items must parse it first.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

/**
 * One repair project or fault label (id, short name, tag colour, price); select marks it chosen in a list.
 */
public class RepairTypeBean implements Serializable {
    private String id;
    private String shortName;
    private String color;
    private String price;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
