/*
 * Shows a RecyclerView list of NewsBean entries as swipe-menu rows, each with a content area and
 * three buttons. Rows are inflated from item_swipe_delete, and each item view is set up as a
 * left-swiping SwipeMenuView. Taps on the content, delete and top buttons go to the
 * onSwipeListener passed to the constructor. The unread button only shows a toast. The list
 * reference is kept as given, so its current size drives getItemCount.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.bean.list.NewsBean;
import com.bellavan.gskeeper.view.SwipeMenuView;
import com.belrivel.bellavan.R;

import java.util.List;

public class SwipeDeleteAdapter extends RecyclerView.Adapter<SwipeDeleteAdapter.ViewHolder> {

    private List<NewsBean> list;
    private Context mContext;
    /**
     * Called with no null check in the click lambdas, so a listener must be given to the
     * constructor before any row is tapped.
     */
    private onSwipeListener mOnSwipeListener;

    public SwipeDeleteAdapter(Context context, List<NewsBean> list, onSwipeListener swipeListener) {
        this.mContext = context;
        this.list = list;
        this.mOnSwipeListener = swipeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts the row root to SwipeMenuView, so the root of item_swipe_delete
        // must be a SwipeMenuView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_swipe_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ((SwipeMenuView) holder.itemView).setIos(false).setLeftSwipe(true);
        holder.title.setText("侧滑demo");

        // Each lambda captures the position from this bind, so the listener gets the index the row
        // had when it was last bound.
        holder.swipeContent.setOnClickListener(v -> mOnSwipeListener.onItemClick(position));

        holder.btnDelete.setOnClickListener(v -> mOnSwipeListener.onDel(position));

        holder.btnTop.setOnClickListener(v -> mOnSwipeListener.onTop(position));

        // The toast text is the position number with a fixed suffix appended directly, with no
        // separator.
        holder.btnUnRead.setOnClickListener(v -> ToastUtils.showShort(position+"我是未读消息"));
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call, so any change to it shows up once the RecyclerView
        // is notified.
        return list.size();
    }




    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.swipe_content)
        LinearLayout swipeContent;
        @BindView(R.id.btnTop)
        Button btnTop;
        @BindView(R.id.btnUnRead)
        Button btnUnRead;
        @BindView(R.id.btnDelete)
        Button btnDelete;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields once per holder, so they stay valid when the row is
            // recycled and bound again.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * item 点击监听
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int position);

        void onItemClick(int position);
    }
}
