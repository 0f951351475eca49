// Stand-in for utilcode's CleanUtils (support-library era API), written from the project's callers.
package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

public final class CleanUtils {
    private CleanUtils() {
    }

    public static boolean cleanInternalCache() {
        return deleteContents(Utils.getApp().getCacheDir());
    }

    public static boolean cleanExternalCache() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && deleteContents(Utils.getApp().getExternalCacheDir());
    }

    private static boolean deleteContents(File dir) {
        if (dir == null) return false;
        File[] files = dir.listFiles();
        if (files == null) return dir.isDirectory() || !dir.exists();
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) ok &= deleteContents(f);
            ok &= f.delete();
        }
        return ok;
    }
}
