package com.belrivel.bellavan.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of star images for rating. setmStarsNum(checked, total) draws the first checked stars with
 * the checked image and the rest with the normal one; a tap on a star reports its 0-based index.
 */
public class StarsView extends LinearLayout {

    private int normalRes;
    private int checkedRes;
    private int starWidth = LayoutParams.WRAP_CONTENT;
    private int starHeight = LayoutParams.WRAP_CONTENT;
    private OnMyItemClickListener listener;

    public StarsView(Context context) {
        this(context, null);
    }

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The image of an unchecked star, then the image of a checked one. */
    public void setImage(int normalRes, int checkedRes) {
        this.normalRes = normalRes;
        this.checkedRes = checkedRes;
    }

    /** Size of each star in dp. */
    public void setStarsWidthAndHeight(Context context, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        starWidth = (int) (widthDp * density + 0.5f);
        starHeight = (int) (heightDp * density + 0.5f);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(starWidth, starHeight));
        }
    }

    public void setmStarsNum(int checked, int total) {
        removeAllViews();
        for (int i = 0; i < total; i++) {
            final int index = i;
            ImageView star = new ImageView(getContext());
            star.setLayoutParams(new LayoutParams(starWidth, starHeight));
            star.setImageResource(i < checked ? checkedRes : normalRes);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, index);
                    }
                }
            });
            addView(star);
        }
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMyItemClickListener {
        void onItemClick(View v, int starNum);
    }
}
