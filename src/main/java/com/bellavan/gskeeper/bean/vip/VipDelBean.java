package com.bellavan.gskeeper.bean.vip;

/** Reply data of a member delete; no field is read. */
public class VipDelBean {
}
