/*
 * Dagger members injector for InStockFragment: it keeps the presenter provider given to create or
 * the constructor, and each injectMembers call passes one presenter from it to
 * MyBackMvpFragment_MembersInjector.injectBasePresenter.
 */
package com.bellavan.gskeeper.fragment.storage;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.storage.InStockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStockFragment_MembersInjector implements MembersInjector<InStockFragment> {
  private final Provider<InStockPresenter> basePresenterProvider;

  public InStockFragment_MembersInjector(Provider<InStockPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<InStockFragment> create(
      Provider<InStockPresenter> basePresenterProvider) {
    return new InStockFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(InStockFragment instance) {
    // A fresh get() runs on each call, so sharing of presenters follows the provider's scope.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
