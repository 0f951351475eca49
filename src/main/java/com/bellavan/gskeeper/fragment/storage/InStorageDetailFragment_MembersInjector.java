/*
 * Dagger members injector for InStorageDetailFragment. It holds a presenter provider, and each
 * injectMembers call fetches one presenter from it and passes that presenter with the fragment to
 * MyMvpFragment_MembersInjector.injectBasePresenter.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InStockDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageDetailFragment_MembersInjector implements MembersInjector<InStorageDetailFragment> {
  /**
   * Queried on each injectMembers call, not when the injector is built.
   */
  private final Provider<InStockDetailPresenter> basePresenterProvider;

  public InStorageDetailFragment_MembersInjector(Provider<InStockDetailPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<InStorageDetailFragment> create(Provider<InStockDetailPresenter> basePresenterProvider) {
      return new InStorageDetailFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(InStorageDetailFragment instance) {
    // get() runs here, so a provider failure surfaces during injection, not when create is called.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
