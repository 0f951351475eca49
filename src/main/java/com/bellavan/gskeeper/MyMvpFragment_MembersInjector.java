/*
 * Writes a presenter into a MyMvpFragment. injectMembers takes one instance from the provider on
 * each call and stores it in the protected basePresenter field, which this same-package class can
 * set directly.
 */
package com.bellavan.gskeeper;

import com.bellavan.baselibrary.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMvpFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MyMvpFragment<T>> {
  private final Provider<T> basePresenterProvider;

  public MyMvpFragment_MembersInjector(Provider<T> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MyMvpFragment<T>> create(
      Provider<T> basePresenterProvider) {
    return new MyMvpFragment_MembersInjector<T>(basePresenterProvider);
  }

  @Override
  public void injectMembers(MyMvpFragment<T> instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can set the field without the provider.
   */
  public static <T extends BasePresenter> void injectBasePresenter(
      MyMvpFragment<T> instance, T basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
