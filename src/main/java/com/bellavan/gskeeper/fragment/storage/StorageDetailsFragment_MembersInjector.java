/*
 * Fills the presenter field of a StorageDetailsFragment from a Dagger Provider, leaving the field
 * write to the base fragment's injector. Each injectMembers call asks the provider for a
 * presenter, so whether instances are shared depends on the provider's scope.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.StorageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDetailsFragment_MembersInjector implements MembersInjector<StorageDetailsFragment> {
    private final Provider<StorageDetailsPresenter> basePresenterProvider;

    public StorageDetailsFragment_MembersInjector(
            Provider<StorageDetailsPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<StorageDetailsFragment> create(
            Provider<StorageDetailsPresenter> basePresenterProvider) {
        return new StorageDetailsFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(StorageDetailsFragment instance) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }
}
