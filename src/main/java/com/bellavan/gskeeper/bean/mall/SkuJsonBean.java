/*
 * Holds one SKU record: an int id, a property key string and an int stock quantity, read and
 * written only through plain getters and setters with no checks.
 */
package com.bellavan.gskeeper.bean.mall;

/** One SKU of a goods item; properties is its property-value key. */
public class SkuJsonBean {

    private int id;
    private String properties;
    private int quantity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
