/*
 * Fills the presenter field of a SelectGoodsFragment from a Dagger Provider and leaves the actual
 * field write to the base fragment's injector. Each injectMembers call asks the provider for a
 * presenter, so whether instances are shared depends on how the provider is scoped.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.SelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsFragment_MembersInjector implements MembersInjector<SelectGoodsFragment> {
    private final Provider<SelectGoodsPresenter> basePresenterProvider;

    public SelectGoodsFragment_MembersInjector(
            Provider<SelectGoodsPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<SelectGoodsFragment> create(
            Provider<SelectGoodsPresenter> basePresenterProvider) {
        return new SelectGoodsFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(SelectGoodsFragment instance) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }
}
