package com.bellavan.gskeeper.bean;

/** Request body of the unused testBean call; no caller sets any field. */
public class TestBean {
}
