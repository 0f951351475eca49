// Stand-in for OkGo (com.lzy.okgo), written from the project's callers.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST: a URL-encoded form of the parameters, or a multipart form when a File parameter is
 * present. Null values are left out. Nothing is sent until the adapted result (adapt) is used.
 */
public class PostRequest<T> {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Converter<T> converter;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest<T> params(String key, long value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest<T> headers(HttpHeaders headers) {
        this.headers.putAll(headers);
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /**
     * The stub hands the request itself to the adapter, while the real OkGo wraps the request in a
     * Call object and passes that, with an adapter parameter, to the adapter.
     */
    public <R> R adapt(CallAdapter<T, R> adapter) {
        return adapter.adapt(this);
    }

    /** A new okhttp call for this request. */
    public Call newCall() {
        boolean multipart = params.values().stream().anyMatch(v -> v instanceof File);
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getValue() instanceof File) {
                    File file = (File) p.getValue();
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    form.addFormDataPart(p.getKey(), file.getName(),
                            RequestBody.create(MediaType.get(type != null ? type : "application/octet-stream"), file));
                } else if (p.getValue() != null) {
                    form.addFormDataPart(p.getKey(), (String) p.getValue());
                }
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getValue() != null) {
                    form.add(p.getKey(), (String) p.getValue());
                }
            }
            body = form.build();
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                request.header(h.getKey(), h.getValue());
            }
        }
        // The stub always sends through the one shared OkGo client, with only the headers set on
        // this request; the real OkGo request can also use its own client and adds the common
        // headers and parameters set on OkGo.
        return OkGo.getInstance().getOkHttpClient().newCall(request.build());
    }
}
