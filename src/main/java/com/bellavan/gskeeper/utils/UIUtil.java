/*
 * Converts dp values to pixels using the display's density.
 */
package com.bellavan.gskeeper.utils;

import android.content.Context;

public class UIUtil {

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        // Example: 3.3 dp at density 1.5 is 4.95, plus 0.5 gives 5.45, which truncates to 5 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
