/*
 * ScrollView that reports its vertical scroll position to an OnScrollListener during touch, after
 * the finger lifts while a fling settles, and while its own Scroller animation runs. It also takes
 * vertical drags beyond the touch slop away from its children, and offers slow smooth scrolling
 * over a duration the caller gives. lastScrollY is shared by the touch path, the polling handler
 * and computeScroll.
 */
package com.bellavan.gskeeper.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.Scroller;

public class MyScrollView extends ScrollView {
    private int lastScrollY;//上次滚动的距离
    private Scroller mScroller;//平滑滚动
    private int mTouchSlop;//最小滑动距离
    private int downX;//触控按下的X位置
    private int downY;//触控按下的Y位置
    private OnScrollListener onScrollListener;//滚动接口

    // 滚动位置仍在变化时每5毫秒再检测一次，并通知监听
    private Handler handler = new Handler() {
        // Runs on the Looper of the thread that constructed the view, because the Handler was
        // created with no explicit Looper.
        public void handleMessage(Message msg) {
            int scrollY = MyScrollView.this.getScrollY();
            // After ACTION_UP at scrollY 100, a read of 140 five ms later is stored and another
            // check is queued; a following read of 140 matches, so polling stops after one more
            // onScroll(140).
            if (MyScrollView.this.lastScrollY != scrollY) {
                MyScrollView.this.lastScrollY = scrollY;
                MyScrollView.this.handler.sendMessageDelayed(MyScrollView.this.handler.obtainMessage(), 5L);
            }
            if (MyScrollView.this.onScrollListener != null) {
                MyScrollView.this.onScrollListener.onScroll(scrollY);
            }
        }
    };


    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Touch slop is the platform distance a finger must travel before movement counts as a
        // drag; onInterceptTouchEvent compares vertical travel against it.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //平滑滚动
        mScroller = new Scroller(context);
    }

    /**
     * 滑动拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN://第一次按下
                downX = (int) e.getRawX();//按下位置X
                downY = (int) e.getRawY();//按下位置Y
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 8, a vertical move of 10 pixels returns true and takes the rest
                // of the gesture from the child; horizontal travel alone is left to super.
                if (Math.abs((int) e.getRawY() - downY) > mTouchSlop)//纵向移动超过最小滑动距离则拦截
                    return true;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }


    /**
     * 注册ScrollView滑动接口
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * 触屏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reports on every touch event, not just moves, and seeds lastScrollY so the polling after
        // the finger lifts compares against the latest position.
        if (onScrollListener != null) {
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP://抬起后继续检测惯性滚动的位置
                handler.sendMessageDelayed(handler.obtainMessage(), 5L);
                break;
        }
        return super.onTouchEvent(ev);
    }


    /**
     * 平滑滑动
     */
    public void smoothScrollToSlow(int fx, int fy, int timSpan) {
        // Converts an absolute target into an offset: going from scrollY 300 to fy 100 gives dy
        // -200.
        int dx = fx - getScrollX();
        int dy = fy - getScrollY();
        smoothScrollBySlow(dx, dy, timSpan);
    }

    /**
     * 设置滑动时的时间，以及让布局移动距离
     * //让布局在时间内完成移动
     */
    public void smoothScrollBySlow(int dx, int dy, int timSpan) {
        //设置mScrollX的值为startX, mScrollY的值为startY
        //然后调用invalidate()方法->draw()->computeScroll()->
        //getCurrX()->getCurrY()->scrollTo()->...->scrollTo()又去调用invalidata()
        //从而实现了缓慢滚动
        //启动一个动画过程
        //startX为当前View滚动坐标（初始为0）  startY为当前Y轴滚动坐标(滚动时不断在变化)
        mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, timSpan);
        //更新View
        invalidate();
    }

    @Override
    public void computeScroll() {
        // 调用startScroll的时候scroller.computeScrollOffset()返回true，
        //根据当前位置执行缓慢滚动
        if (mScroller.computeScrollOffset()) {
            //scrollTo方法只会让界面移动，并不会改变view，如布局大小、位置；而layout则会改变view的大小、位置
            //getCurrX()获取当前滚动过程中的位置，因为并不是每个点都会调用computeScrollOffset方法
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            //通知View重绘，继续滚动到目的地
            postInvalidate();
        }
        //监听触屏滑动接口
        if (onScrollListener != null) {
            // Fires on every computeScroll call, including draws where no Scroller animation is
            // running.
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        super.computeScroll();
    }

    public interface OnScrollListener {
        void onScroll(int lastScrollY);
    }

}
