// Stand-in for utilcode's ActivityUtils (support-library era API), written from the project's callers.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    private static List<Activity> stack() {
        Utils.getApp();
        return new ArrayList<>(Utils.ACTIVITIES);
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity a : stack()) {
            if (a.getClass() == clz && !a.isFinishing()) return true;
        }
        return false;
    }

    /**
     * Here finish() keeps the exit animation. Utilcode's finishActivity(Class) passes isLoadAnim
     * false and calls overridePendingTransition(0, 0).
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity a : stack()) {
            if (a.getClass() == clz) a.finish();
        }
    }

    public static void finishOtherActivities(Class<? extends Activity> clz, boolean isLoadAnim) {
        for (Activity a : stack()) {
            if (a.getClass() != clz) finish(a, isLoadAnim);
        }
    }

    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
        List<Activity> list = stack();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getClass() == clz) {
                for (int j = list.size() - 1; j > i; j--) list.get(j).finish();
                if (isIncludeSelf) list.get(i).finish();
                return true;
            }
        }
        return false;
    }

    public static void finishAllActivitiesExceptNewest() {
        List<Activity> list = stack();
        for (int i = list.size() - 2; i >= 0; i--) list.get(i).finish();
    }

    private static void finish(Activity a, boolean anim) {
        a.finish();
        if (!anim) a.overridePendingTransition(0, 0);
    }
}
