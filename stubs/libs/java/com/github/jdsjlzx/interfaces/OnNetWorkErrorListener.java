// Stand-in for LRecyclerView (com.github.jdsjlzx), written from the project's callers.
package com.github.jdsjlzx.interfaces;

/** Called when the footer's network-error hint is tapped. */
public interface OnNetWorkErrorListener {
    void reload();
}
