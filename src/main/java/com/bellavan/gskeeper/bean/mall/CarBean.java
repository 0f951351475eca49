package com.bellavan.gskeeper.bean.mall;

/** Only declared as a list type by the cart screens; no field is used. */
public class CarBean {
}
