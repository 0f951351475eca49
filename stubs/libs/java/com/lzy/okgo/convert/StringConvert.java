// Stand-in for OkGo (com.lzy.okgo), written from the project's callers.
package com.lzy.okgo.convert;

import okhttp3.Response;

/** The response body as a String. */
public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        return response.body().string();
    }
}
