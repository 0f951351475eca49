/*
 * Sets the fragment's presenter from a Dagger provider. The provider is captured by create or by
 * the constructor, and injectMembers passes a presenter from it to the base-class injector.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.VipRepairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailFragment_MembersInjector implements MembersInjector<MaintenanceDetailFragment> {
  private final Provider<VipRepairPresenter> basePresenterProvider;

  public MaintenanceDetailFragment_MembersInjector(Provider<VipRepairPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<MaintenanceDetailFragment> create(
      Provider<VipRepairPresenter> basePresenterProvider) {
    return new MaintenanceDetailFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailFragment instance) {
    // The provider is asked on every injection, and basePresenter stays unset until this runs.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
