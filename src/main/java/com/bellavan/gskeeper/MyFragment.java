package com.bellavan.gskeeper;

import android.view.View;

import com.bellavan.baselibrary.base.BaseFragment;

/**
 * Base of the gskeeper pages that need no presenter.
 */
public abstract class MyFragment extends BaseFragment {

    @Override
    public void onBackClick(View view) {
        if (view.getId() == com.belrivel.bellavan.R.id.tv_back_base_activity) {
            pop();
        }
    }
}
