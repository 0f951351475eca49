package com.bellavan.gskeeper.bean;

import java.util.List;

/** Request body for the cart order-confirm call: the chosen cart line ids. */
public class ShoppingCartIdbean {

    private List<String> shoppingCartIds;

    public List<String> getShoppingCartIds() {
        return shoppingCartIds;
    }

    public void setShoppingCartIds(List<String> shoppingCartIds) {
        this.shoppingCartIds = shoppingCartIds;
    }
}
