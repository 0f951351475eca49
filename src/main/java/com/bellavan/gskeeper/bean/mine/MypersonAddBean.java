package com.bellavan.gskeeper.bean.mine;

/** Reply data of an employee add; no field is read. */
public class MypersonAddBean {
}
