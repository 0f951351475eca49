/*
 * Supplies the member details fragment with its presenter during injection. Each injectMembers
 * call takes a presenter from the provider and sets it through the base fragment's injector.
 * basePresenter stays unset until this runs, and the fragment's init uses it to load the details.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.VipDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDetailsFragment_MembersInjector implements MembersInjector<VipDetailsFragment> {
  private final Provider<VipDetailsPresenter> basePresenterProvider;

  public VipDetailsFragment_MembersInjector(Provider<VipDetailsPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<VipDetailsFragment> create(Provider<VipDetailsPresenter> basePresenterProvider) {
    return new VipDetailsFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(VipDetailsFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
