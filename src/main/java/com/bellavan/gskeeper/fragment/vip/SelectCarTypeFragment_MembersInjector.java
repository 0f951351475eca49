/*
 * Supplies a car-type fragment with its presenter when the dependency graph injects it.
 * injectMembers takes one presenter from the provider per call and stores it through the base
 * fragment's injector. The fragment's basePresenter is set only after injection runs.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.SelectCarTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarTypeFragment_MembersInjector implements MembersInjector<SelectCarTypeFragment> {
  private final Provider<SelectCarTypePresenter> basePresenterProvider;

  public SelectCarTypeFragment_MembersInjector(Provider<SelectCarTypePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<SelectCarTypeFragment> create(Provider<SelectCarTypePresenter> basePresenterProvider) {
    return new SelectCarTypeFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarTypeFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
