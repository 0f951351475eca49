/*
 * Supplies RepairFragment with its presenter. create wraps a RepairPresenter provider, and
 * injectMembers takes one instance from it and passes it to MyMvpFragment_MembersInjector to store
 * as the base presenter.
 */
package com.bellavan.gskeeper.fragment.repair;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.repair.RepairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairFragment_MembersInjector
    implements MembersInjector<RepairFragment> {
  private final Provider<RepairPresenter> basePresenterProvider;

  public RepairFragment_MembersInjector(Provider<RepairPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<RepairFragment> create(
      Provider<RepairPresenter> basePresenterProvider) {
    return new RepairFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(RepairFragment instance) {
    // get() is called once per injection, so the provider's scoping decides whether instances are
    // reused.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
