// Stand-in for OkGo (com.lzy.okgo), written from the project's callers.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Request headers, name to value. */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
