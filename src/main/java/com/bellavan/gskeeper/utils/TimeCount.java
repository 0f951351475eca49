package com.bellavan.gskeeper.utils;

import android.widget.Button;

/**
 * The send-code countdown of the bellavan side, for a screen with no second button to lock.
 */
public class TimeCount extends com.belrivel.bellavan.util.TimeCount {

    public TimeCount(long millisInFuture, long countDownInterval, Button button, boolean isClickable, int type) {
        super(millisInFuture, countDownInterval, button, null, isClickable, type);
    }
}
