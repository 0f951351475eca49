/*
 * Supplies StorageFragment's presenter: each injectMembers call takes one StoragePresenter from
 * the provider and sets it through the MyMvpFragment injector's basePresenter setter.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.StoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFragment_MembersInjector implements MembersInjector<StorageFragment> {
  private final Provider<StoragePresenter> basePresenterProvider;

  public StorageFragment_MembersInjector(Provider<StoragePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<StorageFragment> create(
      Provider<StoragePresenter> basePresenterProvider) {
    return new StorageFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
