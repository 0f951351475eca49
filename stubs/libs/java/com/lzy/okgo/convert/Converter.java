// Stand-in for OkGo (com.lzy.okgo), written from the project's callers.
package com.lzy.okgo.convert;

import okhttp3.Response;

/** Turns a successful response into the request's result. */
public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
