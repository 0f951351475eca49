package com.bellavan.gskeeper.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll to its Callbacks and keeps the descendant tagged "sticky"
 * (android:tag="sticky") pinned to its top once scrolled past it.
 */
public class StickyScrollView extends ScrollView {
    private Callbacks callbacks;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        pinSticky();
        if (callbacks != null) {
            callbacks.onScrollChanged(x, y, oldX, oldY);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinSticky();
    }

    /** Moves the sticky view down by as much as it has scrolled above the top edge. */
    private void pinSticky() {
        View sticky = findViewWithTag("sticky");
        if (sticky == null) {
            return;
        }
        int top = 0;
        for (View v = sticky; v != this; v = (View) v.getParent()) {
            top += v.getTop();
        }
        sticky.setTranslationY(Math.max(0, getScrollY() - top));
        // Draws it above the views that follow it (API 21+).
        ViewCompat.setZ(sticky, 1);
    }

    public interface Callbacks {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }
}
