/*
 * Measures the content at the row's full width, lays the menu children in a strip beside it, and
 * reveals them by scrolling the whole view sideways. scrollX runs from 0 (closed) to menuWidth
 * with leftSwipe, or to -menuWidth otherwise. A gesture is claimed once it passes the touch slop
 * and moves more sideways than vertically, and scrollX then follows the finger. On release a
 * Scroller animates to open or closed, and computeScroll applies it frame by frame.
 */
package com.bellavan.gskeeper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row whose first child is the content (full width) and whose other children are menu buttons laid
 * out beside it, as tall as the content. A horizontal drag reveals the buttons; on release the menu
 * opens fully if more than half is showing, otherwise it closes. With leftSwipe the buttons sit on
 * the right and a drag to the left reveals them, else they sit on the left. In ios mode a tap on
 * the content of an open row only closes the menu.
 */
public class SwipeMenuView extends ViewGroup {
    private boolean ios = true;
    private boolean leftSwipe = true;
    /**
     * Sum of the measured widths of the menu children that are not GONE, recomputed on every
     * measure; it is the scroll limit.
     */
    private int menuWidth;
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * downX and downY anchor the slop test; lastX is the previous move's x, so each move scrolls
     * by the distance since then.
     */
    private float downX, downY, lastX;
    /**
     * True once the gesture is claimed; on release only a drag can leave the menu open.
     */
    private boolean dragging;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // Resets to closed, because the sign of an open scrollX flips with the side.
        scrollTo(0, 0);
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the exact row width, while its height follows its own
            // layout params.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            height = content.getMeasuredHeight();
        }
        // Menu buttons are forced to the content's height.
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width), menuHeight);
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // On the left side the strip starts at -menuWidth so it ends at 0, just left of the
        // content; with leftSwipe, x starts at 0 and the buttons follow from the content's right
        // edge.
        int x = leftSwipe ? 0 : -menuWidth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i > 0 && child.getVisibility() == GONE) continue;
            // On the left side the content stays at 0, and x then steps through the buttons from
            // -menuWidth.
            if (i == 0 && !leftSwipe) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                continue;
            }
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private boolean isOpen() {
        return getScrollX() != 0;
    }

    private boolean onContent(float x) {
        // Adding scrollX turns view x into content x; with the menu open by 120 px, a touch at 50
        // lands at 170 in the content.
        return getChildCount() > 0 && x + getScrollX() >= 0 && x + getScrollX() < getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch during the settle animation stops it where it is so the finger can take
                // over.
                if (!scroller.isFinished()) scroller.abortAnimation();
                // ios: the tap that closes an open row goes to this view, not to the content.
                return ios && isOpen() && onContent(ev.getX());
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Claims the gesture and stops the parent, such as a list, from taking it.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Returning true keeps the rest of the gesture coming when no child took the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers gestures this view received directly, where onInterceptTouchEvent never
                // ran its slop test.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left raises scrollX; for example, lastX 200 and x 180 add
                    // 20.
                    int target = getScrollX() + (int) (lastX - ev.getX());
                    // Clamped to [0, menuWidth] or [-menuWidth, 0] so the strip never overshoots.
                    scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, target)) : Math.min(0, Math.max(-menuWidth, target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with menuWidth 200, a release at 120 opens to 200 and a release at 90
                // closes; a tap without a drag, such as the ios close tap, always closes.
                boolean open = dragging && Math.abs(getScrollX()) > menuWidth / 2;
                smoothTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(int x) {
        // A 250 ms animation from the current offset, which computeScroll drives after invalidate.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asks for the next frame until the scroller reports it has finished.
            postInvalidate();
        }
    }

    /** A recycled row comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        // Aborting first keeps computeScroll from moving the row again after the reset.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
