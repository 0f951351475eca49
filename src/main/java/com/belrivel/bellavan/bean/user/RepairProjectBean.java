/*
 * Holds a type and a price as public, mutable strings, with no accessors or checks.
 */
package com.belrivel.bellavan.bean.user;

public class RepairProjectBean {
    public String type;

    public String price;
}
