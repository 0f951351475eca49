/*
 * A single static Disposable holds whichever subscription is live, so timer, interval and cancel
 * all act on the same slot; the first two call cancel before subscribing. Ticks arrive on the
 * Android main thread, so callbacks may touch views.
 */
package com.belrivel.bellavan.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One shared timer on the main thread: timer fires once after the delay, interval every period.
 * Starting either one replaces the running one; cancel stops it.
 */
public class RxTimerUtil {
    /**
     * Shared by every caller in the process, so starting a timer from one screen stops one started
     * by another.
     */
    private static Disposable mDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    public static void timer(long milliseconds, final IRxNext next) {
        cancel();
        // Emits a single 0 after the delay and then completes.
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    public static void interval(long milliseconds, final IRxNext next) {
        cancel();
        // Emits 0, 1, 2 and so on, the first after one period: with 1000 ms, 0 comes at 1 s and 1
        // at 2 s.
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Cleared even when already disposed, so a second cancel does nothing.
        mDisposable = null;
    }
}
