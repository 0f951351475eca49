package com.belrivel.bellavan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * The login that the drivers' and repair shops' screens open when no token is stored. Its layout
 * is data-bound (activity_ms_login).
 */
public class MsLoginActivity extends AppCompatActivity {

    SmsLoginActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ms_login);
    }
}
