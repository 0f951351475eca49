/*
 * Supplies the story layout to BaseFragment. Its init and click handlers do nothing, so the screen
 * shows only what the layout holds.
 */
package com.bellavan.gskeeper.mall;

import android.view.View;

import com.bellavan.baselibrary.base.BaseFragment;
import com.belrivel.bellavan.R;

public class MallStoryFragment extends BaseFragment {

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_story;
    }

    @Override
    protected void init() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onBackClick(View view) {

    }
}
