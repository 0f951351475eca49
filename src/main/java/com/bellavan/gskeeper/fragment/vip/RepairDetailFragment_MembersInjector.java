/*
 * Supplies RepairDetailFragment with a VipRepairPresenter under Dagger. injectMembers takes an
 * instance from the provider given to create and passes it to the MyMvpFragment injector, which
 * sets the fragment's basePresenter field.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.VipRepairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairDetailFragment_MembersInjector
    implements MembersInjector<RepairDetailFragment> {
  private final Provider<VipRepairPresenter> basePresenterProvider;

  public RepairDetailFragment_MembersInjector(
      Provider<VipRepairPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<RepairDetailFragment> create(
      Provider<VipRepairPresenter> basePresenterProvider) {
    return new RepairDetailFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(RepairDetailFragment instance) {
    // The provider is asked again on each injection.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
