// Stand-in for LRecyclerView (com.github.jdsjlzx), written from the project's callers.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * The pull-to-refresh header of an LRecyclerView: it supplies the view shown above the list and
 * hears the pull/refresh/reset steps. Only getHeaderView is required.
 */
public interface IRefreshHeader {
    View getHeaderView();

    /** The header is pulled to visibleHeight; refreshing starts on release at refreshHeight or more. */
    default void onMove(int visibleHeight, int refreshHeight) {
    }

    default void onRefreshing() {
    }

    default void onReset() {
    }
}
