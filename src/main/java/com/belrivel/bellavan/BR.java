package com.belrivel.bellavan;

/**
 * Ids of the bindable properties. The layouts declare no variables, so only _all is defined.
 */
public class BR {
  public static final int _all = 0;
}
