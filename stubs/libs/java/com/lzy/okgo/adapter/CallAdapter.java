// Stand-in for OkGo (com.lzy.okgo), written from the project's callers.
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.PostRequest;

/** Turns a request into the form the caller wants (e.g. an Observable). */
public interface CallAdapter<T, R> {
    R adapt(PostRequest<T> request);
}
