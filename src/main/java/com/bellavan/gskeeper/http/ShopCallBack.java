package com.bellavan.gskeeper.http;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Callback of the mall's okhttputils requests: onResponse gets the reply body as text, onError the
 * failure.
 */
public abstract class ShopCallBack extends StringCallback {
}
