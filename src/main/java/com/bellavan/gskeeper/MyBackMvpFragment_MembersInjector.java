/*
 * Writes a presenter into a MyBackMvpFragment. injectMembers takes one instance from the provider
 * on each call and stores it in the protected basePresenter field, which this same-package class
 * can set directly.
 */
package com.bellavan.gskeeper;

import com.bellavan.baselibrary.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBackMvpFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MyBackMvpFragment<T>> {
  private final Provider<T> basePresenterProvider;

  public MyBackMvpFragment_MembersInjector(Provider<T> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MyBackMvpFragment<T>> create(
      Provider<T> basePresenterProvider) {
    return new MyBackMvpFragment_MembersInjector<T>(basePresenterProvider);
  }

  @Override
  public void injectMembers(MyBackMvpFragment<T> instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without going through the
   * provider.
   */
  public static <T extends BasePresenter> void injectBasePresenter(
      MyBackMvpFragment<T> instance, T basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
