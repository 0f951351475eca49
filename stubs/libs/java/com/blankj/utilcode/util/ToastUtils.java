// Stand-in for utilcode's ToastUtils (support-library era API), written from the project's callers.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Toast current;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        final CharSequence t = text == null ? "null" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) show(t); else new Handler(Looper.getMainLooper()).post(() -> show(t));
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getResources().getText(resId));
    }

    private static void show(CharSequence text) {
        if (current != null) current.cancel();
        current = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        current.show();
    }
}
