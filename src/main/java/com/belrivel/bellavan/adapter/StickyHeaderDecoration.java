package com.belrivel.bellavan.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * Shows the headers of a StickyHeaderAdapter in its list: the first row of each group makes room for its
 * group's header, which is drawn above it; the header of the topmost row's group stays at the top of the
 * list until the next group's header pushes it up. An LRecyclerViewAdapter around the adapter is allowed.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;
    private RecyclerView.ViewHolder header;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /** The row's position in the StickyHeaderAdapter, or -1 for the list's own header and footer rows. */
    private int position(RecyclerView parent, View child) {
        int p = parent.getChildAdapterPosition(child);
        if (p != RecyclerView.NO_POSITION && parent.getAdapter() instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) parent.getAdapter();
            p = wrapper.isHeaderOrFooter(p) ? RecyclerView.NO_POSITION : p - wrapper.getHeaderCount();
        }
        return p;
    }

    private boolean firstOfGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    /** The header of the row's group, bound and laid out to the list's width. */
    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        if (header == null) header = adapter.onCreateHeaderViewHolder(parent);
        adapter.onBindHeaderViewHolder(header, position);
        View v = header.itemView;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int height = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY), height);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = position(parent, view);
        if (p >= 0 && adapter.getHeaderId(p) >= 0 && firstOfGroup(p)) outRect.top = header(parent, p).getHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = position(parent, child);
            if (p < 0 || adapter.getHeaderId(p) < 0 || (pinned && !firstOfGroup(p))) continue;
            int top = child.getTop() - header(parent, p).getHeight();
            if (!pinned) {
                // The topmost row's group: at the top, or above the next group's header.
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    int q = position(parent, parent.getChildAt(j));
                    if (q >= 0 && adapter.getHeaderId(q) != adapter.getHeaderId(p)) {
                        top = Math.min(top, parent.getChildAt(j).getTop() - 2 * header.itemView.getHeight());
                        break;
                    }
                }
                pinned = true;
            }
            View v = header(parent, p);
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            v.draw(c);
            c.restore();
        }
    }
}
