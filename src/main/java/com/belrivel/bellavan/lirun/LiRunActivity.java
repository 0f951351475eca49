package com.belrivel.bellavan.lirun;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.belrivel.bellavan.LiRunActivityBinding;
import com.belrivel.bellavan.R;

/**
 * 利润分成, opened from the mall's "mine" tab for a shop without a purchase level. Its layout is
 * data-bound (activity_slirun: the total, the withdraw button and the list of shares).
 */
public class LiRunActivity extends AppCompatActivity {

    LiRunActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slirun);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
