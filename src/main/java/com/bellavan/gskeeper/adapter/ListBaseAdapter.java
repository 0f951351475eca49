/*
 * Subclasses name the row layout and fill each holder; the adapter inflates every row into a
 * SuperViewHolder, counts rows from its own list, and hands binding straight to onBindItemHolder.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each bound into the row layout that getLayoutId names.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    /**
     * This list is never replaced, only refilled, so getDataList returns the live list and edits
     * through it show only after a notify call.
     */
    private List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** Replaces the items and redraws the list. */
    public void setDataList(List<T> list) {
        mDataList.clear();
        // A null list throws here after the old items are already cleared.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
}
