package com.bellavan.gskeeper.bean.mine;

/** Reply data of an employee delete; no field is read. */
public class MyPesonnelDelBean {
}
