/*
 * Supplies PerfectVipDataFragment with its presenter under Dagger. create wraps a provider, and
 * injectMembers asks that provider for a PerfectVipDataPresenter and hands it to the
 * MyBackMvpFragment injector, which sets the fragment's basePresenter field.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.PerfectVipDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectVipDataFragment_MembersInjector
    implements MembersInjector<PerfectVipDataFragment> {
  private final Provider<PerfectVipDataPresenter> basePresenterProvider;

  public PerfectVipDataFragment_MembersInjector(
      Provider<PerfectVipDataPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<PerfectVipDataFragment> create(
      Provider<PerfectVipDataPresenter> basePresenterProvider) {
    return new PerfectVipDataFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectVipDataFragment instance) {
    // The provider is asked on every call, so each injection gets whatever instance the provider
    // returns at that moment.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
