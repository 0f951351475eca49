package com.bellavan.gskeeper.bean;

/**
 * Tokens returned by a token refresh; the same fields as a login's.
 */
public class TokenBean extends Login {
}
