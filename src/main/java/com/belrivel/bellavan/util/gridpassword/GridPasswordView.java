/*
 * The four EditTexts are looked up after super(...) returns, so their ids must resolve within the
 * parent's views, or the listener loop fails on null. One shared TextWatcher reports the joined
 * code after any box changes, and the parent's auto-commit is passed on as onInputFinish. Both
 * callbacks read the listener field when they fire, so it can be set or replaced at any time.
 */
package com.belrivel.bellavan.util.gridpassword;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.util.VerifycationCodeView;

/**
 * The code field of the phone binding: the project's four-box VerifycationCodeView (focus,
 * clearing, auto-commit) with a listener that hears every change and the full code, and a switch
 * between shown and hidden digits.
 */
public class GridPasswordView extends VerifycationCodeView {
    /**
     * May stay null; both callbacks check it before calling.
     */
    private OnPasswordChangedListener listener;
    /**
     * Boxes one to four, in that order.
     */
    private final EditText[] inputs = new EditText[4];

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inputs[0] = findViewById(R.id.et_input_one);
        inputs[1] = findViewById(R.id.et_input_two);
        inputs[2] = findViewById(R.id.et_input_three);
        inputs[3] = findViewById(R.id.et_input_four);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Reads the whole code from getInputValue rather than from s, so typing 1 then
                    // 2 reports "12", not just the box that changed.
                    listener.onTextChanged(getPassWord());
                }
            }
        };
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
        // Completion comes from the parent's auto-commit, which supplies the value passed on.
        setAutoCommitListener(new AutoCommitListener() {
            @Override
            public void autoCommit(String inputValue) {
                if (listener != null) {
                    listener.onInputFinish(inputValue);
                }
            }
        });
    }

    public String getPassWord() {
        return getInputValue().toString();
    }

    /** true shows the digits, false hides them behind dots. */
    public void setPasswordVisibility(boolean visible) {
        // Every box gets the same mode; HideReturnsTransformationMethod shows the digits as typed.
        for (EditText input : inputs) {
            input.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordChangedListener {
        /** Any change of the code so far. */
        void onTextChanged(String psw);

        /** All boxes are filled. */
        void onInputFinish(String psw);
    }
}
