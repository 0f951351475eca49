/*
 * Holds one goods type for a picker: id and name describe the type, and the selected flag sits
 * beside them so a list screen can mark the chosen entry without a separate lookup.
 */
package com.bellavan.gskeeper.bean.storage;

/** A goods type; selected is screen state only. */
public class SelectGoodsTypeBean {

    private long id;
    private String name;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
