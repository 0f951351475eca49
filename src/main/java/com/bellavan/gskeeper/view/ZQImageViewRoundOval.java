package com.bellavan.gskeeper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bellavan.baselibrary.widget.RoundImageView;

/**
 * Picture drawn as a circle (the default, for avatars) or, with setType(TYPE_ROUND), as a rounded
 * rectangle of the radius given to setRoundRadius.
 */
public class ZQImageViewRoundOval extends RoundImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    private int type = TYPE_CIRCLE;

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    /** Corner radius in dp, used by TYPE_ROUND. */
    public void setRoundRadius(int roundRadius) {
        radius = roundRadius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void drawShape(Canvas canvas, RectF rect, Paint paint) {
        if (type == TYPE_CIRCLE) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, paint);
        } else {
            super.drawShape(canvas, rect, paint);
        }
    }
}
