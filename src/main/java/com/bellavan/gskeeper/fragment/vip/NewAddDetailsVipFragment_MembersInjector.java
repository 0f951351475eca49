/*
 * Sets the fragment's presenter from a Dagger provider. The provider is captured by create or by
 * the constructor, and injectMembers passes a presenter from it to the base-class injector.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.NewAddDetailsVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddDetailsVipFragment_MembersInjector implements MembersInjector<NewAddDetailsVipFragment> {
  private final Provider<NewAddDetailsVipPresenter> basePresenterProvider;

  public NewAddDetailsVipFragment_MembersInjector(Provider<NewAddDetailsVipPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NewAddDetailsVipFragment> create(
      Provider<NewAddDetailsVipPresenter> basePresenterProvider) {
    return new NewAddDetailsVipFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NewAddDetailsVipFragment instance) {
    // The provider is asked on every injection. basePresenter stays unset until the fragment's
    // component injects it.
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
