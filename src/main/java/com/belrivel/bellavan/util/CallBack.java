package com.belrivel.bellavan.util;

import org.json.JSONObject;

/**
 * The four events of one model request, delivered on the main thread: onStart before it is sent,
 * then onSuccess with the reply's whole JSON object and its message, or onFilure with a message,
 * and onEnd last in both cases.
 */
public interface CallBack {

    void onStart();

    void onSuccess(JSONObject json, String msg);

    void onFilure(String msg);

    void onEnd();
}
