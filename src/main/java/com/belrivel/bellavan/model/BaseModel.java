package com.belrivel.bellavan.model;

import com.belrivel.bellavan.util.CallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one way every model runs a ServerApi request: it is sent off the main thread, and its four
 * CallBack events come back on the main thread (onStart at once, then onSuccess or onFilure, then
 * onEnd). The reply is a JSON object in one of the two back ends' envelopes:
 * <ul>
 * <li>the old back end (Conn.Service_Path): {"status": 1, "msg": "...", ...} with its data as
 * top-level keys (data, total, result, orderInfo, ...); status 1 is success, any other is failure;</li>
 * <li>the new back end (Conn.TestServer): {"code": 200, "message": "...", "result": ...}; code 200
 * is success.</li>
 * </ul>
 * Success hands the whole object and its message to onSuccess; a failed status, a body that is not
 * a JSON object and a failed request (no answer, HTTP error) go to onFilure with a message.
 */
public abstract class BaseModel {

    static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    static final String DATA_ERROR = "数据解析失败";

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void request(Observable<String> call, final CallBack callBack) {
        callBack.onStart();
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> deliver(body, callBack), error -> {
                    callBack.onFilure(NETWORK_ERROR);
                    callBack.onEnd();
                }, callBack::onEnd));
    }

    private static void deliver(String body, CallBack callBack) {
        JSONObject root;
        try {
            root = new JSONObject(body);
        } catch (JSONException e) {
            callBack.onFilure(DATA_ERROR);
            return;
        }
        String msg = root.has("status") ? root.optString("msg") : root.optString("message");
        if (isSuccess(root)) {
            callBack.onSuccess(root, msg);
        } else {
            callBack.onFilure(msg);
        }
    }

    /** status 1 in the old back end's replies, else code 200 (number or text) in the new one's. */
    static boolean isSuccess(JSONObject root) {
        if (root.has("status")) {
            return root.optInt("status") == 1;
        }
        return root.optInt("code") == 200;
    }

    /** Drops the replies of the requests still running; their CallBacks get no more events. */
    public void dispose() {
        disposables.clear();
    }
}
