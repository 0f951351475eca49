// Stand-in for XG push (com.tencent.android.tpush), written from the project's callers; it replaces Tencent's push service.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push is an outside service; the stand-in binds no account to the device, so unbinding them all
 * has nothing to undo.
 */
public final class XGPushManager {

    private XGPushManager() {
    }

    public static void delAllAccount(Context context) {
    }
}
