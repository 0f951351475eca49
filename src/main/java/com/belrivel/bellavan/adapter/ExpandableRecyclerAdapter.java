package com.belrivel.bellavan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of header rows (type TYPE_HEADER) each followed by its child rows. A header's child rows
 * show only while the header is expanded; tapping the header's toggle opens or closes them. In
 * MODE_ACCORDION opening one header closes the others. visibleItems holds the rows on screen, in
 * adapter order.
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem>
        extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 1000;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ACCORDION = 1;

    protected Context mContext;
    protected List<T> allItems = new ArrayList<>();
    protected List<T> visibleItems = new ArrayList<>();
    /** For each visible row, its index in allItems. */
    private final List<Integer> indexList = new ArrayList<>();
    /** Indexes in allItems of the headers that are open. */
    private final List<Integer> expanded = new ArrayList<>();
    private int mode = MODE_NORMAL;

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A header row: a tap on toggleView opens or closes its children; arrow (may be null) turns
     * with the state. The list (may be null) is scrolled so an opened header stays in sight.
     */
    public class HeaderViewHolder extends ViewHolder {
        private final View toggleView;
        private final View arrow;
        private final LRecyclerView recyclerView;

        public HeaderViewHolder(View view, LinearLayout toggleView, View arrow, LRecyclerView recyclerView) {
            super(view);
            this.toggleView = toggleView != null ? toggleView : view;
            this.arrow = arrow;
            this.recyclerView = recyclerView;
        }

        public void bind(final int position) {
            if (arrow != null) {
                arrow.setRotation(isExpanded(position) ? 180f : 0f);
            }
            toggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every change redraws all rows, so the bind-time position is current.
                    int pos = position;
                    int index = pos >= 0 && pos < indexList.size() ? indexList.get(pos) : -1;
                    toggleExpandedItems(pos);
                    pos = indexList.indexOf(index);
                    if (recyclerView != null && isExpanded(pos)) {
                        recyclerView.scrollToPosition(pos);
                    }
                }
            });
        }
    }

    protected View inflate(int resourceId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(resourceId, parent, false);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Replaces the rows; all headers start closed. */
    public void setItems(List<T> items) {
        allItems = items == null ? new ArrayList<T>() : items;
        expanded.clear();
        rebuild();
        notifyDataSetChanged();
    }

    public boolean isExpanded(int position) {
        return position >= 0 && position < indexList.size() && expanded.contains(indexList.get(position));
    }

    public void toggleExpandedItems(int position) {
        if (isExpanded(position)) {
            collapseItems(position, true);
        } else {
            expandItems(position, true);
        }
    }

    /** Opens the header at the visible position; notify false leaves redrawing to the caller. */
    public void expandItems(int position, boolean notify) {
        if (position < 0 || position >= indexList.size()) {
            return;
        }
        Integer index = indexList.get(position);
        if (allItems.get(index).ItemType != TYPE_HEADER) {
            return;
        }
        if (mode == MODE_ACCORDION) {
            expanded.clear();
        }
        if (!expanded.contains(index)) {
            expanded.add(index);
        }
        rebuild();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void collapseItems(int position, boolean notify) {
        if (position < 0 || position >= indexList.size()) {
            return;
        }
        expanded.remove(indexList.get(position));
        rebuild();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    private void rebuild() {
        visibleItems = new ArrayList<>();
        indexList.clear();
        boolean open = true;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.ItemType == TYPE_HEADER) {
                open = expanded.contains(i);
                visibleItems.add(item);
                indexList.add(i);
            } else if (open) {
                visibleItems.add(item);
                indexList.add(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }
}
