/*
 * Holds one project's id and short name, plus a select flag that is false until set so a list of
 * these can record which projects are picked; nothing here limits how many are picked.
 */
package com.belrivel.bellavan.bean.repair;

/**
 * One repair project a garage can offer.
 */
public class ResponseQueryProjectBean {
    private String id;
    private String shortName;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
