/*
 * Supplies RescueDetailFragment with a VipRepairPresenter under Dagger. injectMembers takes an
 * instance from the provider given to create and passes it to the MyMvpFragment injector, which
 * sets basePresenter.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.VipRepairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescueDetailFragment_MembersInjector
    implements MembersInjector<RescueDetailFragment> {
  private final Provider<VipRepairPresenter> basePresenterProvider;

  public RescueDetailFragment_MembersInjector(
      Provider<VipRepairPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<RescueDetailFragment> create(
      Provider<VipRepairPresenter> basePresenterProvider) {
    return new RescueDetailFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(RescueDetailFragment instance) {
    // The provider is asked again on every injection.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
