/*
 * Horizontal row of single-digit numeric input boxes for entering a verification code, configured
 * from styled attributes at construction. initAttrs reads the length, spacing, size, width and
 * colours and sizes the box array, then inflaterViews creates and adds one box per slot. Every box
 * shares one text watcher and one key listener. Typing a digit moves focus to the next box, Delete
 * in an empty box moves back, and once every box holds a digit the joined code goes to the
 * AutoCommitListener. setmCodeLength resizes the row later and relies on the context saved during
 * inflation.
 */
package com.bellavan.gskeeper.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.belrivel.bellavan.R;

import java.util.Arrays;

public class VerifycationCodeView extends LinearLayout
{
    private int mCodeLength; //输入框个数
    /**
     * One box per code digit, in left-to-right order; getInputValue joins their text in this same
     * order.
     */
    private LastInputEditText[] mViewArr;
    /**
     * Holds half of the configured gap, applied as left and/or right margin on each box, so
     * neighbours end up the full gap apart: 26dp configured gives 13dp per side and 26dp between
     * two boxes.
     */
    private int mViewSpacing;//输入框之间的间隔
    private int textSize;
    private int with;//输入框宽度
    /**
     * Used for boxes that hold a digit; textCursorColor is used for empty ones, including each box
     * as it is created.
     */
    private int textColor;  // 字符颜色
    private int textCursorColor;  // 光标颜色


    private static final int DEFAULT_CODELENGTH = 4;
    /**
     * Converted to pixels once, when the class loads; it is also the default box width.
     */
    private static final int DEFAULT_CODESPACING = ConvertUtils.dp2px(26);//输入框之间的间隔
    private static final int DEFAULT_CODETEXTSIZE = ConvertUtils.dp2px(13);

    private  AutoCommitListener autoCommitListener;


    public void setmCodeLength(int mCodeLength) {
        // Existing boxes are kept up to the new length; boxes past it leave the layout. Only
        // indices from the old length up to the new one are created and appended, using the
        // context saved during construction.
        for (int i = mCodeLength; i < this.mCodeLength; i++) this.removeView(mViewArr[i]);
        // Copying truncates the array, or pads it with nulls that the loop below fills.
        mViewArr = Arrays.copyOf(mViewArr,mCodeLength);
        for(int i = this.mCodeLength;i<mCodeLength;i++) {
            // New boxes use the context saved by inflaterViews, and every new box, the first
            // included, gets a left margin.
            mViewArr[i] = new LastInputEditText(context);
            LayoutParams mParams = new LayoutParams(
                    with, LayoutParams.MATCH_PARENT);
            mViewArr[i].setLayoutParams(mParams);
            mParams.leftMargin = mViewSpacing;
            if (i != mCodeLength - 1) {
                mParams.rightMargin = mViewSpacing;
            }
            mViewArr[i].setGravity(Gravity.CENTER);
            mViewArr[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new InputFilter.LengthFilter(1)};
            mViewArr[i].setFilters(filters);
            mViewArr[i].setTextColor(textCursorColor);
            mViewArr[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mViewArr[i].setGravity(Gravity.CENTER);
            mViewArr[i].setBackground(getResources().getDrawable(R.drawable.bg_edittext));

            mViewArr[i].addTextChangedListener(mTextWatcher);
            mViewArr[i].setOnKeyListener(mOnKeyListener);
            this.addView(mViewArr[i]);
        }
        this.mCodeLength = mCodeLength;
    }


    public void setAutoCommitListener(AutoCommitListener autoCommitListener)
    {
        this.autoCommitListener = autoCommitListener;
    }


    /**
     * Set during inflation so setmCodeLength can create boxes after construction.
     */
    private Context context;

    public VerifycationCodeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VerifycationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VerifycationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes must be read first, because the array is sized from mCodeLength and each box
        // uses the spacing, width, size and colour fields.
        initAttrs(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Any attribute left unset falls back to the DEFAULT_ constants or the c_14 colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifycationCodeView, defStyleAttr, 0);
        mCodeLength = typedArray.getInt(R.styleable.VerifycationCodeView_codeLength, DEFAULT_CODELENGTH);
        mViewSpacing = typedArray.getDimensionPixelSize(R.styleable.VerifycationCodeView_viewSpacing, DEFAULT_CODESPACING) / 2;
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerifycationCodeView_textSize, DEFAULT_CODETEXTSIZE);
        with = typedArray.getDimensionPixelSize(R.styleable.VerifycationCodeView_with, DEFAULT_CODESPACING);
        textColor = typedArray.getColor(R.styleable.VerifycationCodeView_textColor,getResources().getColor(R.color.c_14));
        textCursorColor = typedArray.getColor(R.styleable.VerifycationCodeView_textCursorColor,getResources().getColor(R.color.c_14));
        typedArray.recycle();
        mViewArr = new LastInputEditText[mCodeLength];
    }

    private void initViews(Context context) {
        this.setShowDividers(SHOW_DIVIDER_NONE);
        this.setOrientation(HORIZONTAL);
        inflaterViews(context);
    }

    private void inflaterViews(Context context) {
        this.context = context;
        for (int i = 0; i < mCodeLength; i++) {
            mViewArr[i] = new LastInputEditText(context);
            LayoutParams mParams = new LayoutParams(
                    with, LayoutParams.MATCH_PARENT);
            // The first box gets no left margin and the last no right margin, so the outer boxes
            // sit flush with the layout edges.
            if (i != 0) {
                mParams.leftMargin = mViewSpacing;
            }
            if (i != mCodeLength - 1) {
                mParams.rightMargin = mViewSpacing;
            }
            mViewArr[i].setLayoutParams(mParams);
            mViewArr[i].setGravity(Gravity.CENTER);
            mViewArr[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new InputFilter.LengthFilter(1)};
            mViewArr[i].setFilters(filters);
            mViewArr[i].setTextColor(textCursorColor);
            mViewArr[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mViewArr[i].setGravity(Gravity.CENTER);
            mViewArr[i].setBackground(getResources().getDrawable(R.drawable.bg_edittext));

            // The field initializers for the watcher and listener run before the constructor body
            // calls init, so both are non-null here.
            mViewArr[i].addTextChangedListener(mTextWatcher);
            mViewArr[i].setOnKeyListener(mOnKeyListener);
            this.addView(mViewArr[i]);
        }
    }


    /**
     * 设置监听
     */

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a change that leaves one character advances focus and checks for completion;
            // clearing a box goes straight to recolouring. The loop stops before the last index
            // because the last box has no successor.
            if (s.toString().length() == 1) {
                for (int i = 0; i < mViewArr.length - 1; i++) {
                    if (mViewArr[i].isFocused()) {
                        mViewArr[i + 1].requestFocus();
                        break;
                    }
                }

                // Empty boxes add nothing to getInputValue, so with LengthFilter(1) the length
                // reaches mCodeLength only when every box holds a digit. For example, boxes
                // 1,_,3,_ give "13", length 2, and nothing is committed.
                if(getInputValue().length()>=mCodeLength)
                {
                    if (autoCommitListener!=null)
                    {
                        autoCommitListener.autoCommit(getInputValue().toString());
                    }
                }
            }

            // Each box is recoloured on every change according to whether its own text is empty.
            for (int i = 0; i < mViewArr.length; i++) {

                String psw = mViewArr[i].getText().toString();
                if (psw.isEmpty())
                {
                    mViewArr[i].setTextColor(textCursorColor);
                }else
                {
                    mViewArr[i].setTextColor(textColor);


                }

            }
        }
    };

    private OnKeyListener mOnKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                // The scan stops at index 1, so Delete in an empty first box does nothing here.
                // Returning false leaves the event to default handling, which removes the digit in
                // a non-empty box.
                for(int i = mViewArr.length - 1;i > 0;i--){
                    if(mViewArr[i].isFocused() && mViewArr[i].length() == 0){
                        mViewArr[i-1].requestFocus();
                        mViewArr[i].setText("");
                        break;
                    }
                }
            }
            return false;
        }
    };

    /**
     * 获取输入值
     *
     * @return 输入框内容
     */
    public StringBuffer getInputValue() {
        // A new buffer is built on each call, so the result is a snapshot of the boxes' current
        // text.
        StringBuffer mStringBuffer = new StringBuffer();
        for (int i = 0; i < mViewArr.length; i++) {
            mStringBuffer.append(mViewArr[i].getText().toString());
        }
        return mStringBuffer;
    }


    /**
     * 强制让第一个输入框拿到焦点
     */
    public void forceInputViewGetFocus() {
        // This needs at least one box; the soft keyboard is requested only after focus has moved
        // to the first box.
        mViewArr[0].setFocusable(true);
        mViewArr[0].setFocusableInTouchMode(true);
        mViewArr[0].requestFocus();
        mViewArr[0].findFocus();

        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(mViewArr[0], InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 清除所有输入
     */
    public void clearPassword() {
        for (int i = 0; i < mViewArr.length; i++) {
            // Each setText fires mTextWatcher, which gives the now empty box textCursorColor.
            mViewArr[i].setText("");
        }
        forceInputViewGetFocus();
    }

    public interface AutoCommitListener
    {
        /**
         * Receives the joined digits once every box is filled, and again each time a box is
         * refilled while the others are full.
         */
        void autoCommit(String valueCode);
    }
}
