// Stand-in for the license-plate view library (com.winterpei), written from the project's callers.
package com.winterpei;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A plate-number input view; the app only implements its {@link InputListener}. */
public class LicensePlateView extends LinearLayout {

    public LicensePlateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface InputListener {
        /** The whole plate has been typed. */
        void inputComplete(String content);

        /** A character was deleted. */
        void deleteContent();
    }
}
