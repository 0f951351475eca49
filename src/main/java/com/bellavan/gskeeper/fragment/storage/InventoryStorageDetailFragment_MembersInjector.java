/*
 * Gives InventoryStorageDetailFragment its presenter. injectMembers takes an
 * InventoryStockDetailPresenter from the provider and stores it in the basePresenter field through
 * the MyMvpFragment injector. The fragment's initInject leads here through its component. init and
 * the refresh handler both call basePresenter, so injection has to happen before they run.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InventoryStockDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryStorageDetailFragment_MembersInjector implements MembersInjector<InventoryStorageDetailFragment> {
  private final Provider<InventoryStockDetailPresenter> basePresenterProvider;

  public InventoryStorageDetailFragment_MembersInjector(Provider<InventoryStockDetailPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<InventoryStorageDetailFragment> create(Provider<InventoryStockDetailPresenter> basePresenterProvider) {
      return new InventoryStorageDetailFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(InventoryStorageDetailFragment instance) {
    // Each call takes whatever instance the provider returns at that moment.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
