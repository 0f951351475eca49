/*
 * Holds two integer lists, one of SKU ids and one of SKU quantities, with plain getters and
 * setters; nothing here checks that the lists are non-null or of equal length.
 */
package com.bellavan.gskeeper.bean;

import java.util.List;

public class AddShoppingCartBean {

    private List<Integer> skuIdArray;
    private List<Integer> skuQtyArray;

    public List<Integer> getSkuIdArray() {
        return skuIdArray;
    }

    public void setSkuIdArray(List<Integer> skuIdArray) {
        this.skuIdArray = skuIdArray;
    }

    public List<Integer> getSkuQtyArray() {
        return skuQtyArray;
    }

    public void setSkuQtyArray(List<Integer> skuQtyArray) {
        this.skuQtyArray = skuQtyArray;
    }
}
