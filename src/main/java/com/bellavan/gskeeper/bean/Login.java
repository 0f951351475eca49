/*
 * Stores each token and the timestamp exactly as set, with no expiry logic; the snake_case names
 * carry into the accessors, such as getAccess_token.
 */
package com.bellavan.gskeeper.bean;

/**
 * Tokens returned by a login.
 */
public class Login {

    private String access_token;
    private String refresh_token;
    /**
     * timestamp is a long and reads 0 until set.
     */
    private long timestamp;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
