// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
