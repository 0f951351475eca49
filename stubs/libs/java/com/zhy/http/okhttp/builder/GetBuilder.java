// Stand-in for okhttputils (com.zhy.http.okhttp), written from the project's callers.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

/** A GET; the parameters go into the query string. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        HttpUrl.Builder full = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() != null) {
                full.addQueryParameter(p.getKey(), p.getValue());
            }
        }
        return new RequestCall(request(full.build().toString()).get().build());
    }
}
