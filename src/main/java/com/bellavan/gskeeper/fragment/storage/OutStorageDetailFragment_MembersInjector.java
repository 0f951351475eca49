/*
 * Gives OutStorageDetailFragment its presenter. injectMembers takes an OutStockDetailPresenter
 * from the provider and stores it as basePresenter through the MyMvpFragment injector. The
 * fragment's initInject leads here through its component. init calls basePresenter, so injection
 * must come first.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.OutStockDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStorageDetailFragment_MembersInjector implements MembersInjector<OutStorageDetailFragment> {
  private final Provider<OutStockDetailPresenter> basePresenterProvider;

  public OutStorageDetailFragment_MembersInjector(Provider<OutStockDetailPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<OutStorageDetailFragment> create(Provider<OutStockDetailPresenter> basePresenterProvider) {
      return new OutStorageDetailFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(OutStorageDetailFragment instance) {
    // Each call uses whatever instance the provider returns at that moment.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
