// Stand-in for UMeng share's sign-in entry (com.umeng.socialize.UMShareAPI), written from the project's callers; it replaces UMeng's share service and WeChat's sign-in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat sign-in is an outside sign-in service: no WeChat app is asked. The stand-in signs in as
 * one plain test account, whose openid comes from the system property "wechat.openid" (default
 * "wx-test-openid"), named by "wechat.name" (default "微信用户"), and answers on the main thread
 * with UMeng's keys (uid/openid, name, iconurl).
 */
public final class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        String openid = System.getProperty("wechat.openid", "wx-test-openid");
        data.put("uid", openid);
        data.put("openid", openid);
        data.put("name", System.getProperty("wechat.name", "微信用户"));
        data.put("iconurl", "");
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }
}
