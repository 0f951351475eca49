/*
 * Checkbox widget extending AppCompatCheckBox; both constructors pass their arguments straight to
 * the superclass. The title size, color, selection flag, Paint and Rect fields are declared
 * private, with no accessors in this class.
 */
package com.belrivel.bellavan.wedget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class RepairDialogListCheckBox extends AppCompatCheckBox {

    private int mTitleTextSize;
    private int mTitleTextColor;
    private boolean isSelected;//用来标记可选中状态
    private Paint mPaint;
    private Rect mRect;

    public RepairDialogListCheckBox(Context context) {
        super(context);
    }

    public RepairDialogListCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
