/*
 * Supplies a VipFragment's basePresenter from a Dagger Provider, delegating the field assignment
 * to MyMvpFragment_MembersInjector.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.VipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFragment_MembersInjector implements MembersInjector<VipFragment> {
  private final Provider<VipPresenter> basePresenterProvider;

  public VipFragment_MembersInjector(Provider<VipPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<VipFragment> create(Provider<VipPresenter> basePresenterProvider) {
    return new VipFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(VipFragment instance) {
    // Each call asks the provider again; whether that yields a shared presenter depends on the
    // provider's scope.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
