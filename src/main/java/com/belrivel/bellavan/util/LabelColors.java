package com.belrivel.bellavan.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Repair project labels carry their colour as text ("#RRGGBB"); an empty or unreadable colour
 * keeps the label's own.
 */
public class LabelColors {

    public static void apply(TextView label, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            label.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // not a colour: keep the layout's
        }
    }
}
