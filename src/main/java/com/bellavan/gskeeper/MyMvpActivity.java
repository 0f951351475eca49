/*
 * Gives MyActivity screens a Dagger-injected presenter. onCreate runs the subclass's initInject
 * and attaches the presenter, and only then calls the superclass's onCreate. onDestroy detaches it
 * before the activity goes.
 */
package com.bellavan.gskeeper;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.gskeeper.di.component.ActivityComponent;
import com.bellavan.gskeeper.di.component.DaggerActivityComponent;
import com.bellavan.gskeeper.di.module.ActivityModule;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

/**
 * MyActivity with an injected presenter, attached before the screen is built and detached when
 * it is destroyed.
 */
public abstract class MyMvpActivity<T extends BasePresenter> extends MyActivity {

    @Inject
    protected T basePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because until then basePresenter is null and attachView would
        // be skipped.
        initInject();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before super.onDestroy. For a BaseMvpPresenter this clears the requests
        // it started, so none report to a dead screen.
        if (basePresenter != null) {
            basePresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Builds a new component on each call, depending on the app-wide component, so call it once
     * per injection.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule())
                .build();
    }

    protected abstract void initInject();
}
