/*
 * Adds an injected presenter to BaseFragment: initInject fills basePresenter, which is then
 * attached to this fragment before the base stores the root view, and onDestroy detaches and
 * clears it.
 */
package com.bellavan.baselibrary.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {


    @Inject
    protected T basePresenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // If initInject leaves basePresenter null, attaching and detaching are skipped.
        initInject();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (basePresenter != null) {
            basePresenter.detachView();
            basePresenter = null;
        }
        super.onDestroy();
    }

    protected abstract void initInject();

}
