/*
 * A horizontal row of star ImageViews that displays a rating and can optionally let the user pick
 * one by tapping. The constructors read the count, size, spacing and three drawables (empty, full,
 * half) from XML attributes, falling back to defaults. They then create one ImageView per star
 * into mViewArr and add each as a child. setStarNumber and the listeners from setIsOnClick only
 * swap drawables on those existing views, so the star count is fixed once construction finishes.
 */
package com.belrivel.bellavan.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.belrivel.bellavan.R;

public class StarView extends LinearLayout {
    /*默认星星数量*/
    private static final int DEFAULT_STARLENGTH = 5;
    /*默认星星间距*/
    private static final int DEFAULT_STARSPACING = ConvertUtils.dp2px(4);
    /*默认星星图标宽高*/
    private static final int DEFAULT_IMAGEVIEWWITH = ConvertUtils.dp2px(12);

    /*星星数量*/
    private int mStarLength;
    /*星星间距*/
    private int mStarSpacing;
    /*单个星星控件宽度*/
    private int mImageViewWith;
    /*星星图标*/
    private Drawable unCheckIv;
    /*星星被选*/
    private Drawable checkIv;
    /*半星*/
    private Drawable halfIv;
    /*添加星星控件数组*/
    private ImageView[] mViewArr;

    public StarView(Context context) {
        super(context);
        // Here initViews runs before init while mStarLength is still 0, so it only sets divider
        // mode and orientation; the stars themselves are created when init calls initViews again.
        initViews(context);
        init(context, null, 0);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //加载属性
        initAttrs(context, attrs, defStyleAttr);
        //加载布局
        initViews(context);
    }

    /**
     * Raw indexes into the starView styleable array are used instead of generated constants, so
     * reordering the attributes in that declaration changes what each read picks up.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        //获得展现的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.starView, defStyleAttr, 0);
        //初始化星星默认个数
        mStarLength = ta.getInt(3, DEFAULT_STARLENGTH);
        //初始化星星默认间隔
        mStarSpacing = ta.getDimensionPixelSize(4, DEFAULT_STARSPACING);
        //初始化星星默认宽度
        mImageViewWith = ta.getDimensionPixelSize(2, DEFAULT_IMAGEVIEWWITH);
        //定义默认的星星资源文件（未被点击）
        unCheckIv = ta.getDrawable(5);
        //定义默认的星星资源文件（被点击）
        checkIv = ta.getDrawable(0);
        //定义默认的星星半颗星
        halfIv = ta.getDrawable(1);
        ta.recycle();
        //若为空则设置默认的源文件
        if (unCheckIv == null) {
            unCheckIv = context.getResources().getDrawable(R.mipmap.ic_star_uncheck);
        }
        if (checkIv == null) {
            checkIv = context.getResources().getDrawable(R.mipmap.ic_start_check);
        }
        if (halfIv == null) {
            halfIv = context.getResources().getDrawable(R.mipmap.ic_star_half);
        }
        //初始化星星控件数组
        mViewArr = new ImageView[mStarLength];
    }


    /**
     * 动态添加星星
     */
    private void initViews(Context context) {
        //去掉分割线
        setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        //设置控件横向展示
        setOrientation(LinearLayout.HORIZONTAL);
        //加载控件
        inflaterViews(context);
    }

    /**
     * Every star gets a square mImageViewWith box, and spacing goes only on the left of stars
     * after the first. With five stars, 12dp size and 4dp spacing, the row spans 5×12 + 4×4 =
     * 76dp.
     */
    private void inflaterViews(Context context) {
        for (int i = 0; i < mStarLength; i++) {
            //初始化图片控件
            mViewArr[i] = new ImageView(context);
            //设置控件宽高
            LayoutParams params = new LayoutParams(mImageViewWith, mImageViewWith);
            //设置间距
            if (i != 0) {
                params.leftMargin = mStarSpacing;
            }
            //设置到对应的控件
            mViewArr[i].setLayoutParams(params);
            //默认资源
            mViewArr[i].setImageDrawable(unCheckIv);
            //添加控件
            addView(mViewArr[i]);
        }
    }

    /**
     * 设置评分
     *
     * @param score 评分
     */
    public void setStarNumber(double score) {
        // A star is full when the score reaches its 1-based position, half when the score lies
        // strictly between that position and the previous one, and empty otherwise. For score 3.5,
        // indexes 0–2 are full (2.5 >= 2), index 3 is half (2 < 2.5 < 3) and index 4 is empty.
        // Score 3 shows no half star, while any fraction such as 3.1 shows one.
        for (int i = 0; i < mViewArr.length; i++) {
            if (score - 1 >= i) {
                mViewArr[i].setImageDrawable(checkIv);
            } else if (i - 1 < score - 1 && score - 1 < i) {
                mViewArr[i].setImageDrawable(halfIv);
            } else {
                mViewArr[i].setImageDrawable(unCheckIv);
            }
        }
    }

    /**
     * 是否添加onClick
     *
     * @param isOnClick 是否添加点击事件
     */
    public void setIsOnClick(boolean isOnClick) {
        // Passing false adds nothing and leaves any listeners set by an earlier call in place.
        if (isOnClick) {
            for (int i = 0; i < mViewArr.length; i++) {
                int finalI = i;
                // Tapping star i fills stars 0 through i and empties the rest. The tapped value is
                // not stored anywhere, so a later setStarNumber call overwrites it.
                mViewArr[i].setOnClickListener(view -> {
                    mViewArr[finalI].setImageDrawable(checkIv);
                    for (int j = 0; j < mViewArr.length; j++) {
                        if (j <= finalI) {
                            mViewArr[j].setImageDrawable(checkIv);
                        } else {
                            mViewArr[j].setImageDrawable(unCheckIv);
                        }
                    }
                });
            }
        }
    }
}
