/*
 * Dagger members injector for InStorageBetweenFragment: it stores one presenter provider from
 * create or the constructor, and each injectMembers call hands a presenter from it to
 * MyBackMvpFragment_MembersInjector.injectBasePresenter.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InStorageBetweenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageBetweenFragment_MembersInjector implements MembersInjector<InStorageBetweenFragment> {
    private final Provider<InStorageBetweenPresenter> basePresenterProvider;

    public InStorageBetweenFragment_MembersInjector(
            Provider<InStorageBetweenPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<InStorageBetweenFragment> create(
            Provider<InStorageBetweenPresenter> basePresenterProvider) {
        return new InStorageBetweenFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(InStorageBetweenFragment instance) {
        // get() runs on every injection, so whether the fragment gets a shared presenter depends
        // on the provider's scope.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }
}
