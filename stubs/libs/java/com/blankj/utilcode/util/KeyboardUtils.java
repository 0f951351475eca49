// Stand-in for utilcode's KeyboardUtils (support-library era API), written from the project's callers.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null || activity.getWindow() == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = imm(activity);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;
        View decor = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets insets = decor.getRootWindowInsets();
            return insets != null && insets.isVisible(WindowInsets.Type.ime());
        }
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        return decor.getHeight() - r.bottom > ConvertUtils.dp2px(100);
    }

    /** Resizes the content view to the visible frame while the soft input covers it. */
    public static void fixAndroidBug5497(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        final View child = content == null ? null : content.getChildAt(0);
        if (child == null) return;
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            int full = child.getRootView().getHeight();
            int[] loc = new int[2];
            child.getLocationOnScreen(loc);
            int want = full > 0 && full - r.bottom > full / 4 ? Math.max(0, r.bottom - loc[1])
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp != null && lp.height != want) {
                lp.height = want;
                child.requestLayout();
            }
        });
    }

    /** Drops the input method manager's references to views of the finishing activity. */
    public static void fixSoftInputLeaks(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = imm(activity);
        if (imm == null) return;
        // Only these three fields are cleared, and a view counts as the activity's by its context.
        // Utilcode also clears mCurRootView and compares the view's root view with the activity
        // decor view's root.
        for (String name : new String[]{"mLastSrvView", "mServedView", "mNextServedView"}) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(imm);
                if (v instanceof View && ((View) v).getContext() == activity) f.set(imm, null);
            } catch (Throwable ignored) {
            }
        }
    }
}
