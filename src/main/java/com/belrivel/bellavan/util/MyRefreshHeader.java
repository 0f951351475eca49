/*
 * A LinearLayout that is itself the header view handed to the refresh library, so getHeaderView
 * returns this. Its single TextView moves between three strings as the library calls onMove,
 * onRefreshing and onReset.
 */
package com.belrivel.bellavan.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.belrivel.bellavan.R;

/**
 * The pull-to-refresh header of the drivers' and repair shops' lists: one line of text that
 * follows the pull (pull, release, refreshing).
 */
public class MyRefreshHeader extends LinearLayout implements IRefreshHeader {
    private final TextView mText;

    public MyRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp of vertical padding converted to pixels; at density 2.0 that is 24 px top and
        // bottom, and the int cast truncates, so density 1.5 gives 18.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mText = new TextView(context);
        mText.setTextColor(context.getResources().getColor(R.color.colorTextGray));
        mText.setText(R.string.refresh_header_pull);
        addView(mText);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onMove(int visibleHeight, int refreshHeight) {
        // Flips to the release text once the shown height reaches the threshold: visibleHeight 120
        // with refreshHeight 120 shows release, 119 shows pull.
        mText.setText(visibleHeight >= refreshHeight ? R.string.refresh_header_release : R.string.refresh_header_pull);
    }

    @Override
    public void onRefreshing() {
        mText.setText(R.string.refresh_header_refreshing);
    }

    @Override
    public void onReset() {
        // Back to the pull text, so the next pull starts from the first message.
        mText.setText(R.string.refresh_header_pull);
    }
}
