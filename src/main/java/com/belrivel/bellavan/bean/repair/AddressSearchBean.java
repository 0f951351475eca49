/*
 * Plain holder whose four public fields are read and written directly, with no accessors; the two
 * coordinates start at 0.0.
 */
package com.belrivel.bellavan.bean.repair;

public class AddressSearchBean {
    public double Latitude;
    public double Longitude;
    public String address;
    public String name;

}
