/*
 * Supplies the ToBePerfectedVipFragment presenter. Each injectMembers call asks the provider for a
 * ToPerfectVipPresenter and passes it, together with the fragment, to
 * MyBackMvpFragment_MembersInjector.injectBasePresenter, which sets the inherited basePresenter
 * field.
 */
package com.bellavan.gskeeper.fragment.home;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.ToPerfectVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBePerfectedVipFragment_MembersInjector implements MembersInjector<ToBePerfectedVipFragment> {
  private final Provider<ToPerfectVipPresenter> basePresenterProvider;

  public ToBePerfectedVipFragment_MembersInjector(
      Provider<ToPerfectVipPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<ToBePerfectedVipFragment> create(
      Provider<ToPerfectVipPresenter> basePresenterProvider) {
    return new ToBePerfectedVipFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(ToBePerfectedVipFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
