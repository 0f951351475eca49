/*
 * Puts a presenter into InStorageFragmentTwo. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the base-class injector, which
 * sets the basePresenter field that the fragment uses for submitInfo.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InStoragePersenterTwo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageFragmentTwo_MembersInjector implements MembersInjector<InStorageFragmentTwo> {
  private final Provider<InStoragePersenterTwo> basePresenterProvider;

  public InStorageFragmentTwo_MembersInjector(Provider<InStoragePersenterTwo> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<InStorageFragmentTwo> create(Provider<InStoragePersenterTwo> basePresenterProvider) {
    return new InStorageFragmentTwo_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(InStorageFragmentTwo instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
