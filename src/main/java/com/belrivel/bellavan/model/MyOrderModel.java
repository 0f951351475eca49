package com.belrivel.bellavan.model;

/**
 * MyOrder requests; see BaseModel for how replies reach the CallBack.
 */
public class MyOrderModel extends BaseModel {
}
