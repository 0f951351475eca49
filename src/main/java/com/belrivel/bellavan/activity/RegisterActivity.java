/*
 * Shows the registration layout through data binding and keeps the binding in a field; nothing
 * else is wired up in this class.
 */
package com.belrivel.bellavan.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.RegisterActivityBinding;

public class RegisterActivity extends Activity {

    RegisterActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
    }
}
