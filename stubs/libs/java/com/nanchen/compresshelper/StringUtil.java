// Stand-in for CompressHelper (com.nanchen.compresshelper), written from the project's callers.
package com.nanchen.compresshelper;

public final class StringUtil {
    private StringUtil() {}

    /** True when both are null or hold the same characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        return a != null && b != null && a.toString().contentEquals(b);
    }
}
