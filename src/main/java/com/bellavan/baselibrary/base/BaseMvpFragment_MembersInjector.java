/*
 * Sets a BaseMvpFragment's basePresenter field from a Provider. create wraps the provider, and
 * injectMembers fetches a presenter with get() and hands it to the static injectBasePresenter,
 * which writes the field directly.
 */
package com.bellavan.baselibrary.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMvpFragment<T>> {
  private final Provider<T> basePresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<T> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(
      Provider<T> basePresenterProvider) {
    return new BaseMvpFragment_MembersInjector<T>(basePresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    // The provider is asked again on each call, so whether fragments share one presenter depends
    // on how the provider supplies it.
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectBasePresenter(
      BaseMvpFragment<T> instance, T basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
