// Stand-in for the Fragmentation library (swipe-back part), written from the project's callers.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

/** The edge-swipe gesture is not provided; back works as in SupportActivity. */
public class SwipeBackActivity extends SupportActivity {
}
