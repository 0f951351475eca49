// Stand-in for LRecyclerView (com.github.jdsjlzx), written from the project's callers.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
