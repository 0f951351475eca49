package com.bellavan.gskeeper.bean.vip;

/** A name with a selected flag for choice lists. */
public class GoodsTypeBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
