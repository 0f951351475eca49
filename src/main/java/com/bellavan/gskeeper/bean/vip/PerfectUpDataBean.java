package com.bellavan.gskeeper.bean.vip;

/** Reply data of saving member details; no field is read. */
public class PerfectUpDataBean {
}
