package com.belrivel.bellavan.bean.repair;

/**
 * One repair project offered when the repair shop fills in its price.
 */
public class ResponseSubmitMoneyBean {
    private String id;
    private String shortName;
    private String price;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
