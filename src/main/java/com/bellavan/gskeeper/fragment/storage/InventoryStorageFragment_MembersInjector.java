/*
 * Gives InventoryStorageFragment its presenter. injectMembers takes an InventoryStoragePrensenter
 * from the provider and stores it as basePresenter through the MyBackMvpFragment injector. The
 * fragment's initInject leads here through its component. upData calls basePresenter, so injection
 * must come before any submit.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InventoryStoragePrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryStorageFragment_MembersInjector implements MembersInjector<InventoryStorageFragment> {
  private final Provider<InventoryStoragePrensenter> basePresenterProvider;

  public InventoryStorageFragment_MembersInjector(Provider<InventoryStoragePrensenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<InventoryStorageFragment> create(Provider<InventoryStoragePrensenter> basePresenterProvider) {
      return new InventoryStorageFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(InventoryStorageFragment instance) {
    // Each call uses whatever instance the provider returns at that moment.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
