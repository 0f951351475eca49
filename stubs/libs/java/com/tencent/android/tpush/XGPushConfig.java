// Stand-in for XG push (com.tencent.android.tpush), written from the project's callers; it replaces Tencent's push service.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Push is an outside service; the stand-in receives nothing. The device token is made once per
 * install and kept in the SharedPreferences file "xg_stand_in", so the server always gets the same
 * token for this device.
 */
public final class XGPushConfig {
    static final String PREFS = "xg_stand_in";
    private static final String TOKEN = "token";

    private XGPushConfig() {
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(TOKEN, token).apply();
        }
        return token;
    }
}
