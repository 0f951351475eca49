package com.belrivel.bellavan.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.amap.api.maps.model.Marker;

/**
 * The small animations of the drivers' and repair shops' screens: arrows that turn, panels that
 * open to a height given in dp and close to nothing, a panel that slides out of or into view, and
 * the pulsing position marker.
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    /** Turns an arrow to point up (open). */
    public static void animationIvOpen(ImageView imageView) {
        imageView.animate().rotation(180f).setDuration(DURATION).start();
    }

    /** Turns an arrow back to point down (closed). */
    public static void animationIvClose(ImageView imageView) {
        imageView.animate().rotation(0f).setDuration(DURATION).start();
    }

    /** Shows the view and opens it from its current height to dp. */
    public static void animateDistributeOpendip(View view, int dp) {
        openTo(view, dp);
    }

    /** Closes the view to no height and hides it. */
    public static void animateDistributeClose(View view) {
        close(view);
    }

    /** Drops the view open to dp. */
    public static void animateDropOpendip(View view, int dp) {
        openTo(view, dp);
    }

    /** Folds the view up and hides it. */
    public static void animateDropClose(View view) {
        close(view);
    }

    /** Slides a view from its place down out of sight. */
    public static Animation moveToViewBottom() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    /** Slides a view up from below into its place. */
    public static Animation moveToViewLocation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Makes the position marker pulse: each call (callers repeat it on a timer, from any thread)
     * fades it from half to full strength on the main thread.
     */
    public static void alphaAnimation(final Marker marker) {
        if (marker == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
                animator.setDuration(1000);
                animator.addUpdateListener(a -> marker.setAlpha((Float) a.getAnimatedValue()));
                animator.start();
            }
        });
    }

    private static void openTo(final View view, int dp) {
        int target = (int) (dp * view.getResources().getDisplayMetrics().density);
        view.setVisibility(View.VISIBLE);
        int start = view.getLayoutParams() == null || view.getLayoutParams().height < 0 ? 0 : view.getLayoutParams().height;
        heightAnimator(view, start, target).start();
    }

    private static void close(final View view) {
        int start = view.getHeight();
        ValueAnimator animator = heightAnimator(view, start, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private static ValueAnimator heightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = (Integer) a.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        return animator;
    }
}
