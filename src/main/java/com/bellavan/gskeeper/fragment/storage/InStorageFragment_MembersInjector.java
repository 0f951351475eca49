/*
 * Gives InStorageFragment its presenter. The injector keeps a provider of InStoragePersenter, and
 * injectMembers pulls one presenter from it and passes it to the base-class injector, which sets
 * basePresenter.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InStoragePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageFragment_MembersInjector implements MembersInjector<InStorageFragment> {
  private final Provider<InStoragePersenter> basePresenterProvider;

  public InStorageFragment_MembersInjector(Provider<InStoragePersenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<InStorageFragment> create(Provider<InStoragePersenter> basePresenterProvider) {
    return new InStorageFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(InStorageFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
