package com.bellavan.gskeeper.bean.mall;

/** Reply data of the classify call; no field is read. */
public class EmptyBean {
}
