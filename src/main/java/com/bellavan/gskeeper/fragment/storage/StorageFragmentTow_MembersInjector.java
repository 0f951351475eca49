/*
 * Supplies StorageFragmentTow's presenter: each injectMembers call takes one StoragePresenter from
 * the provider and sets it through the MyBackMvpFragment injector, so whether the instance is new
 * or shared depends on that provider.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.StoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFragmentTow_MembersInjector implements MembersInjector<StorageFragmentTow> {
  private final Provider<StoragePresenter> basePresenterProvider;

  public StorageFragmentTow_MembersInjector(Provider<StoragePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<StorageFragmentTow> create(
      Provider<StoragePresenter> basePresenterProvider) {
    return new StorageFragmentTow_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(StorageFragmentTow instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
