// Stand-in for LRecyclerView (com.github.jdsjlzx), written from the project's callers.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;

/** The adapter wrapper for {@link LuRecyclerView}; it has no refresh header there. */
public class LuRecyclerViewAdapter extends LRecyclerViewAdapter {

    public LuRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
