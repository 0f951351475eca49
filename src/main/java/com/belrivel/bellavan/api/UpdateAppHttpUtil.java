/*
 * Adapts OkHttpUtils to the update library's HttpManager interface, so the update checker can send
 * GET and POST requests and download the package file through one HTTP client. Each method builds
 * a request, runs it asynchronously and forwards the OkHttpUtils callback events to the caller's
 * Callback or FileCallback. Exceptions are reduced to their toString text before being passed on,
 * and the request id that OkHttpUtils supplies is ignored throughout.
 */
package com.belrivel.bellavan.api;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class UpdateAppHttpUtil implements HttpManager {
    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // The params map is attached as the GET request's parameters.
        OkHttpUtils.get()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The caller receives only e.toString(), the exception class name plus its
                        // message, not the exception object or its stack trace.
                        callBack.onError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        // Same flow as asyncGet, but params go into the POST request.
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void download(String url, String destDir, String fileName, FileCallback callback) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(destDir, fileName) {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress and total are passed through unchanged; no scaling is applied
                        // here.
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e.toString());

                    }

                    @Override
                    public void onResponse(File file, int id) {
                        callback.onResponse(file);

                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Calls the parent first so its own pre-request handling still runs before
                        // the update callback is told that the download is starting.
                        super.onBefore(request, id);
                        callback.onBefore();
                    }
                });
    }
}
