// Stand-in for the Fragmentation library (swipe-back part), written from the project's callers.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

/** The edge-swipe gesture is not provided: the view is used as it is and pops go through back. */
public class SwipeBackFragment extends SupportFragment {

    public View attachToSwipeBack(View view) {
        return view;
    }

    /** Offset of the page underneath while swiping; without the gesture it has no effect. */
    public void setParallaxOffset(float offset) {
    }
}
