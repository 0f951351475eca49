// Stand-in for LRecyclerView (com.github.jdsjlzx), written from the project's callers.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
