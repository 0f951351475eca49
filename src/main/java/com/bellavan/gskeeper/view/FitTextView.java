/*
 * Shrinks the text in 1 px steps until measureText fits the width inside the padding, and refits
 * whenever the text or the view's width changes. Each fit starts again from maxSize, the size read
 * at construction, not from the last shrunk size.
 */
package com.bellavan.gskeeper.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Single-line TextView that shrinks its text size until the text fits its width, down to half of
 * the size it was given; shorter text gets the full size back.
 */
public class FitTextView extends TextView {
    private float maxSize;
    private final Paint measurePaint = new Paint();

    public FitTextView(Context context) {
        this(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once, so sizes set later through setTextSize do not become the new maximum.
        maxSize = getTextSize();
        setSingleLine();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so fitting waits for onSizeChanged.
        if (available <= 0 || maxSize == 0) {
            return;
        }
        String text = getText().toString();
        float size = maxSize;
        // Trial sizes go to a copy of the view's paint, which keeps its typeface and flags while
        // leaving the real paint untouched.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Example: maxSize 30 px, with text 250 px wide at that size in a 200 px space, steps down
        // to about 24 px; it stops at 15 px at the lowest.
        while (size > maxSize / 2 && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
