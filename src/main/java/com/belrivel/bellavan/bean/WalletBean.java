package com.belrivel.bellavan.bean;

/**
 * The repair shop's wallet.
 */
public class WalletBean {
}
