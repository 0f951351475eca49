/*
 * Hosts MineFragment in contentLayout and adds a back button that closes the activity, using data
 * binding for the layout.
 */
package com.belrivel.bellavan.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.belrivel.bellavan.MeActivityBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.fragment.user.MineFragment;

public class MeActivity extends FragmentActivity {

    MeActivityBinding binding;
    /**
     * Created with the activity, so each new instance puts in its own fragment.
     */
    MineFragment fragment = new MineFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.contentLayout, fragment);
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        transaction.commitNow();


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
