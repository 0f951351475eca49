package com.bellavan.gskeeper;

import com.bellavan.baselibrary.base.BaseBackFragment;
import com.bellavan.baselibrary.glide.ImageLoaderPresenter;
import com.belrivel.bellavan.MyApplication;

/**
 * Base of the swipe-back pages that need no presenter; each handles its own back click.
 */
public abstract class MyBackFragment extends BaseBackFragment {

    protected ImageLoaderPresenter imageLoaderPresenter = MyApplication.getAppComponent().getImageLoaderPresenter();
}
