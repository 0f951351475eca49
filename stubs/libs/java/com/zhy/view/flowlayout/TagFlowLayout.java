// Stand-in for flowlayout (com.zhy.view.flowlayout), written from the project's callers.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/** A FlowLayout whose children are the tag views of a {@link TagAdapter}. */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
