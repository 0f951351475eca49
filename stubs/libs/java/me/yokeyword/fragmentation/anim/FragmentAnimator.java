// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation.anim;

/** Transition animations are not played by this stand-in; the class only carries the choice. */
public class FragmentAnimator {
}
