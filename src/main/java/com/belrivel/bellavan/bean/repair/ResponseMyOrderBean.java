package com.belrivel.bellavan.bean.repair;

/**
 * A page of the repair shop's orders: {records, total, size, current}, the same shape as the page of
 * waiting orders.
 */
public class ResponseMyOrderBean extends ResponseWaitOrderBean {
}
