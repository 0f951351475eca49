/*
 * A four-field code entry widget built from an inflated layout of four EditTexts. It advances
 * focus as each field gets a character, steps focus back when delete is pressed in an empty field,
 * and reports the joined code once it reaches four characters. One TextWatcher and one key
 * listener are shared by all four fields, and they decide which field to act on from the current
 * focus rather than from which field fired. Each field's background tracks whether it is empty.
 * Callers can read the code, clear it and refocus with the keyboard, or fill it with random
 * digits.
 */
package com.belrivel.bellavan.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belrivel.bellavan.R;

import java.util.Random;

public class VerifycationCodeView extends LinearLayout {
    private Context context;
    private EditText etInputOne;
    private EditText etInputTwo;
    private EditText etInputThree;
    private EditText etInputFour;

    public void setAutoCommitListener(AutoCommitListener autoCommitListener) {
        this.autoCommitListener = autoCommitListener;
    }

    private AutoCommitListener autoCommitListener;

    public VerifycationCodeView(Context context) {
        this(context, null);
    }

    public VerifycationCodeView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr and chains to the three-argument constructor, where the layout
        // is built.
        this(context, attrs, -1);
    }

    public VerifycationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with a null parent discards the layout root's own layout params, so the
        // match-parent width and wrap-content height are supplied when the view is added below.
        View view = LayoutInflater.from(context).inflate(R.layout.verify_code_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        etInputOne = view.findViewById(R.id.et_input_one);
        etInputTwo = view.findViewById(R.id.et_input_two);
        etInputThree = view.findViewById(R.id.et_input_three);
        etInputFour = view.findViewById(R.id.et_input_four);
        etInputOne.addTextChangedListener(mTextWatcher);
        etInputTwo.addTextChangedListener(mTextWatcher);
        etInputThree.addTextChangedListener(mTextWatcher);
        etInputFour.addTextChangedListener(mTextWatcher);
        etInputOne.setOnKeyListener(mOnKeyListener);
        etInputTwo.setOnKeyListener(mOnKeyListener);
        etInputThree.setOnKeyListener(mOnKeyListener);
        etInputFour.setOnKeyListener(mOnKeyListener);
        addView(view, params);
    }

    /**
     * Shared by all four fields. afterTextChanged also runs for programmatic setText calls, such
     * as those in clearPassword and setPassword.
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
            // Focus moves only when the changed field now holds exactly one character, so clearing
            // a field leaves focus where it is. The fourth field has no successor, so typing there
            // only checks for completion.
            if (s.toString().length() == 1) {
                if (etInputOne.isFocused()) {
                    etInputTwo.requestFocus();
                } else if (etInputTwo.isFocused()) {
                    etInputThree.requestFocus();
                } else if (etInputThree.isFocused()) {
                    etInputFour.requestFocus();
                }
                // The check runs whenever any field reaches one character while the total is at
                // least four. Editing a digit in an already full code therefore fires autoCommit
                // again with the new value.
                if (getInputValue().length() >= 4 && autoCommitListener != null) {
                    autoCommitListener.autoCommit(getInputValue().toString());
                }
            }
            // Every field's background is refreshed on each change, not only the changed field's,
            // so all four stay in step after programmatic clears.
            if (etInputOne.getText().toString().isEmpty()){
                etInputOne.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
            } else {
                etInputOne.setBackground(getResources().getDrawable(R.drawable.edittext_focus_true));
            }
            if (etInputTwo.getText().toString().isEmpty()){
                etInputTwo.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
            } else {
                etInputTwo.setBackground(getResources().getDrawable(R.drawable.edittext_focus_true));
            }
            if (etInputThree.getText().toString().isEmpty()){
                etInputThree.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
            } else {
                etInputThree.setBackground(getResources().getDrawable(R.drawable.edittext_focus_true));
            }
            if (etInputFour.getText().toString().isEmpty()){
                etInputFour.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
            } else {
                etInputFour.setBackground(getResources().getDrawable(R.drawable.edittext_focus_true));
            }
        }
    };

    private OnKeyListener mOnKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down delete presses are handled. A delete in a field that still has text is
            // left to the field itself; only the next press, once the field is empty, moves focus
            // back. The first field has no predecessor.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (etInputFour.isFocused() && etInputFour.length() == 0)  {
                    etInputThree.requestFocus();
                    // setText on an already empty field still triggers the watcher, which
                    // refreshes the backgrounds.
                    etInputFour.setText("");
                } else if (etInputThree.isFocused() && etInputThree.length() == 0)  {
                    etInputTwo.requestFocus();
                    etInputThree.setText("");
                } else if (etInputTwo.isFocused() && etInputTwo.length() == 0)  {
                    etInputOne.requestFocus();
                    etInputTwo.setText("");
                }
            }
            // Returning false lets the EditText process the key as usual, so delete still removes
            // any characters present.
            return false;
        }
    };

    /**
     * Joins the fields in order one to four. Empty fields add nothing, so the result can be
     * shorter than four characters, and later digits shift left if a middle field is empty.
     */
    public StringBuffer getInputValue() {
        StringBuffer inputCode = new StringBuffer();
        inputCode.append(etInputOne.getText().toString())
                .append(etInputTwo.getText().toString())
                .append(etInputThree.getText().toString())
                .append(etInputFour.getText().toString());
        return inputCode;
    }

    public void forceInputViewGetFocus() {
        etInputOne.setFocusable(true);
        etInputOne.setFocusableInTouchMode(true);
        etInputOne.requestFocus();
        etInputOne.findFocus();
        InputMethodManager inputManager = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag value 1 matches InputMethodManager.SHOW_IMPLICIT.
        inputManager.showSoftInput(etInputOne, 1);
    }

    /**
     * 清除输入框数字
     */
    public void clearPassword() {
        etInputOne.setText("");
        etInputTwo.setText("");
        etInputThree.setText("");
        etInputFour.setText("");
        // Clearing leaves focus where it was, because the watcher moves focus only on
        // one-character text, so the first field is refocused explicitly for the next entry.
        forceInputViewGetFocus();
    }
    /**
     * Each setText passes through the shared watcher, so with a listener set, the fourth call
     * completes a four-digit value and fires autoCommit. Focus moves along the way depend on which
     * field is focused at the time.
     */
    public void setPassword() {
        etInputOne.setText(randomInt(0,9));
        etInputTwo.setText(randomInt(0,9));
        etInputThree.setText(randomInt(0,9));
        etInputFour.setText(randomInt(0,9));
    }


    public interface AutoCommitListener {
        void autoCommit(String inputValue);
    }

    public String randomInt(int min, int max){
        Random rand = new Random();
        // nextInt(max - min) returns 0 to max - min - 1, so randomInt(0, 9) yields 0 to 8. max
        // must exceed min, or nextInt throws IllegalArgumentException.
        int result =  min + rand.nextInt(max-min);
        return String.valueOf(result);
    }
}
