/*
 * Pairs an order-details record with a rescue record so both travel together as one serializable
 * object. The no-argument constructor fills both with fresh empty instances, so the getters return
 * non-null objects until a setter stores another reference, which may be null.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

public class RepairPayBean implements Serializable{
    private  OrderDetailsBean orderDetailsBean;
    private RescueBean rescueBean;

    public RepairPayBean() {
        this.orderDetailsBean = new OrderDetailsBean();
        this.rescueBean = new RescueBean();
    }

    public OrderDetailsBean getOrderDetailsBean() {
        return orderDetailsBean;
    }

    public void setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
    }

    public RescueBean getRescueBean() {
        return rescueBean;
    }

    public void setRescueBean(RescueBean rescueBean) {
        this.rescueBean = rescueBean;
    }

}
