/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrivel.bellavan;

public class DataBindingInfo {

}
