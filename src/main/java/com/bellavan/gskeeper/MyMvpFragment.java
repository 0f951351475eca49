/*
 * Gives the non-swipe gskeeper pages a Dagger-injected presenter and the shared image loader.
 * onViewCreated runs initInject, attaches the presenter and then continues the base setup.
 * onDestroy detaches the presenter and nulls it.
 */
package com.bellavan.gskeeper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bellavan.baselibrary.base.BaseFragment;
import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.glide.ImageLoaderPresenter;
import com.bellavan.gskeeper.di.component.DaggerFragmentComponent;
import com.bellavan.gskeeper.di.component.FragmentComponent;
import com.bellavan.gskeeper.di.module.FragmentModule;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

/**
 * Base of the gskeeper pages with a presenter: initInject fills basePresenter, which is attached
 * while the page has its view.
 */
public abstract class MyMvpFragment<T extends BasePresenter> extends BaseFragment {

    @Inject
    protected T basePresenter;

    protected ImageLoaderPresenter imageLoaderPresenter = MyApplication.getAppComponent().getImageLoaderPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection must come first, because until then basePresenter is null and attachView would
        // be skipped.
        initInject();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detaching comes before the field is nulled so the presenter can release what it holds
        // for this page. Once nulled, the page keeps no detached presenter.
        if (basePresenter != null) {
            basePresenter.detachView();
            basePresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a new component on every call, depending on the app-wide component, so call it once
     * per injection.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule())
                .build();
    }

    protected abstract void initInject();

    @Override
    public void onBackClick(View view) {
        // Only the base title bar's back button pops this page; any other view is left to the
        // page.
        if (view.getId() == com.belrivel.bellavan.R.id.tv_back_base_activity) {
            pop();
        }
    }
}
