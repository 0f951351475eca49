// Stand-in for utilcode's PhoneUtils (support-library era API), written from the project's callers.
package com.blankj.utilcode.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    /** ACTION_CALL when CALL_PHONE is granted, otherwise the dialer with the number filled in. */
    public static void call(String phoneNumber) {
        Context c = Utils.getApp();
        boolean granted = c.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        c.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
