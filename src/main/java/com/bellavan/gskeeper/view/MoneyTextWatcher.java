package com.bellavan.gskeeper.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Money input: cuts whatever follows the second decimal digit. Subclasses get the watched field in
 * editText; one that overrides afterTextChanged must call super to keep the cut.
 */
public class MoneyTextWatcher implements TextWatcher {
    protected EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() > dot + 3) {
            s.delete(dot + 3, s.length());
        }
    }
}
