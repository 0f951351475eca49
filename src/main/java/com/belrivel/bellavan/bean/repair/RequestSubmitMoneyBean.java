/*
 * Holds a price submission as plain fields: a long order id, an int payment type, a money string
 * and a list of ListBean entries, each pairing an id string with a price string.
 */
package com.belrivel.bellavan.bean.repair;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the repair shop's price submit: the order id, the payment type and one entry per project.
 */
public class RequestSubmitMoneyBean {
    /**
     * A long, while ListBean.id is a String. A never-set id reads 0.
     */
    private long id;
    private int paymentType;
    /**
     * A String that is not summed from the list prices; the class does not check that the two
     * agree.
     */
    private String money;
    /**
     * Starts empty, so getList is non-null on a new instance. The getter returns this live list,
     * so callers can add entries to it directly.
     */
    private List<ListBean> list = new ArrayList<>();

    public static class ListBean {
        private String id;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
