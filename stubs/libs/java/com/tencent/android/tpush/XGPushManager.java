// Stand-in for XG push (com.tencent.android.tpush), written from the project's callers; it replaces Tencent's push service.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push is an outside service; the stand-in binds no account to the device. Unbinding them all is
 * recorded: each call adds one to "delAllAccount" in the SharedPreferences file "xg_stand_in".
 */
public final class XGPushManager {
    static final String DEL_ALL_ACCOUNT = "delAllAccount";

    private XGPushManager() {
    }

    public static void delAllAccount(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(XGPushConfig.PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(DEL_ALL_ACCOUNT, prefs.getInt(DEL_ALL_ACCOUNT, 0) + 1).apply();
    }
}
