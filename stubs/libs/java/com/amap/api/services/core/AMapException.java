// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code that the searches hand their listeners when they succeed. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
