// Stand-in for LRecyclerView (com.github.jdsjlzx), written from the project's callers.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * A RecyclerView with pull-to-refresh (a header above the items) and load-more (a footer below
 * them). Its adapter is an {@link LRecyclerViewAdapter} wrapping the app's adapter; the header and
 * footer are added to that wrapper while the matching feature is on.
 */
public class LRecyclerView extends RecyclerView {
    private static final int IDLE = 0, LOADING = 1, NO_MORE = 2, ERROR = 3;

    boolean pullRefreshEnabled = true;
    boolean loadMoreEnabled = true;
    boolean refreshing, loading, noMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnNetWorkErrorListener errorListener;
    private LRecyclerViewAdapter wrapper;

    /** Holds the refresh header's view; its height is how far the header is pulled out. */
    final FrameLayout headerBox;
    private IRefreshHeader header;
    private float lastY = -1;

    final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private final String[] hints = {"正在加载…", "没有更多了", "网络异常，点击重试"};
    private int footerState = IDLE;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerBox = new FrameLayout(context);
        headerBox.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        final TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, dp(16), 0, dp(16));
        // The default header in this stub is a single text view that only swaps its hint text. The
        // library's default refresh header is its own arrow-and-progress view.
        setRefreshHeader(new IRefreshHeader() {
            @Override
            public View getHeaderView() {
                return text;
            }

            @Override
            public void onMove(int visible, int refresh) {
                text.setText(visible >= refresh ? "释放刷新" : "下拉刷新");
            }

            @Override
            public void onRefreshing() {
                text.setText("正在刷新…");
            }
        });

        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, dp(12), 0, dp(12));
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerText = new TextView(context);
        footerText.setPadding(dp(8), 0, 0, 0);
        footer.addView(footerProgress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        footer.addView(footerText);
        footer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> {
            if (footerState == ERROR && errorListener != null) {
                loading = true;
                showFooter(LOADING);
                errorListener.reload();
            }
        });
        showFooter(IDLE);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapper != null) {
            wrapper.owner = null;
        }
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapper != null) {
            wrapper.owner = this;
        }
        super.setAdapter(adapter);
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        header = refreshHeader;
        headerBox.removeAllViews();
        View v = refreshHeader.getHeaderView();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        headerBox.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Puts the footer into its network-error state; tapping it calls listener.reload(). */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        errorListener = listener;
        loading = false;
        showFooter(ERROR);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        if (pullRefreshEnabled != enabled) {
            pullRefreshEnabled = enabled;
            setHeaderHeight(0);
            if (wrapper != null) {
                wrapper.notifyDataSetChanged();
            }
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (loadMoreEnabled != enabled) {
            loadMoreEnabled = enabled;
            if (wrapper != null) {
                wrapper.notifyDataSetChanged();
            }
        }
    }

    /** Colors are resource ids: the progress indicator, the hint text and the footer background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        Context c = getContext();
        footerProgress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(c, indicatorColor)));
        footerText.setTextColor(ContextCompat.getColor(c, hintColor));
        footer.setBackgroundColor(ContextCompat.getColor(c, backgroundColor));
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        hints[0] = loading;
        hints[1] = noMore;
        hints[2] = noNetWork;
        showFooter(footerState);
    }

    /** Scrolls to the top, shows the refresh header (when pull-to-refresh is on) and calls onRefresh. */
    public void refresh() {
        scrollToPosition(0);
        refreshing = true;
        loading = false;
        noMore = false;
        showFooter(IDLE);
        if (pullRefreshEnabled) {
            setHeaderHeight(refreshHeight());
            header.onRefreshing();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Like refresh(), unless a load-more is in progress. */
    public void forceToRefresh() {
        if (!loading) {
            refresh();
        }
    }

    /** Ends the refresh or load-more in progress. pageSize is the number of items a page holds. */
    public void refreshComplete(int pageSize) {
        // pageSize is ignored in this stub. After a refresh, the library hides its footer when the
        // app's adapter holds fewer items than pageSize.
        if (refreshing) {
            refreshing = false;
            setHeaderHeight(0);
            header.onReset();
        }
        loading = false;
        showFooter(noMore ? NO_MORE : IDLE);
    }

    /** With true, load-more stops and the footer shows the no-more hint. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        showFooter(noMore ? NO_MORE : IDLE);
    }

    private void showFooter(int state) {
        boolean atEnd = lastItemShown();
        footerState = state;
        footer.setVisibility(state == IDLE ? View.GONE : View.VISIBLE);
        footerProgress.setVisibility(state == LOADING ? View.VISIBLE : View.GONE);
        footerText.setText(state == IDLE ? "" : hints[state - 1]);
        if (state != IDLE && atEnd && loadMoreEnabled && wrapper != null) {
            // The list was at its end: once the footer is laid out, bring it into view.
            post(() -> {
                if (wrapper != null && loadMoreEnabled) {
                    scrollToPosition(wrapper.getItemCount() - 1);
                }
            });
        }
    }

    private int refreshHeight() {
        View v = header.getHeaderView();
        if (v.getMeasuredHeight() == 0) {
            v.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return Math.max(v.getMeasuredHeight(), dp(48));
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerBox.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            headerBox.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || refreshing || wrapper == null) {
            return super.onTouchEvent(e);
        }
        int shown = headerBox.getLayoutParams().height;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                int dy = Math.round((e.getRawY() - lastY) / 2);
                lastY = e.getRawY();
                if (atTop() && (dy > 0 || shown > 0)) {
                    int h = Math.max(0, shown + dy);
                    setHeaderHeight(h);
                    header.onMove(h, refreshHeight());
                    if (h > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (shown > 0 && shown >= refreshHeight() && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    refresh();
                    return true;
                } else if (shown > 0) {
                    setHeaderHeight(0);
                    header.onReset();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx > 0 || dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Starts a load-more once the last item of the app's adapter is on screen. */
    private void checkLoadMore() {
        if (loadMoreEnabled && loadMoreListener != null && !loading && !refreshing && !noMore
                && wrapper != null && wrapper.getInnerAdapter().getItemCount() > 0 && lastItemShown()) {
            loading = true;
            showFooter(LOADING);
            loadMoreListener.onLoadMore();
        }
    }

    private boolean atTop() {
        View first = getChildAt(0);
        return first != null && getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    private boolean lastItemShown() {
        if (wrapper == null) {
            return false;
        }
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last >= wrapper.getHeaderCount() + wrapper.getInnerAdapter().getItemCount() - 1;
    }
}
