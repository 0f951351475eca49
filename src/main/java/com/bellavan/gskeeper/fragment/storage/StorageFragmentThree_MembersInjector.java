/*
 * Fills StorageFragmentThree's basePresenter field through the base fragment's injector, taking
 * the presenter from the provider on each injectMembers call.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.StoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFragmentThree_MembersInjector implements MembersInjector<StorageFragmentThree> {
  private final Provider<StoragePresenter> basePresenterProvider;

  public StorageFragmentThree_MembersInjector(Provider<StoragePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<StorageFragmentThree> create(
      Provider<StoragePresenter> basePresenterProvider) {
    return new StorageFragmentThree_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(StorageFragmentThree instance) {
    // The presenter is fetched at injection time, not when this injector is constructed.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
