/*
 * Writes a presenter into a MyMvpActivity. injectMembers takes one instance from the provider on
 * each call and assigns it to the protected basePresenter field, reachable here because this class
 * shares the package.
 */
package com.bellavan.gskeeper;

import com.bellavan.baselibrary.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMvpActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MyMvpActivity<T>> {
  private final Provider<T> basePresenterProvider;

  public MyMvpActivity_MembersInjector(Provider<T> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MyMvpActivity<T>> create(
      Provider<T> basePresenterProvider) {
    return new MyMvpActivity_MembersInjector<T>(basePresenterProvider);
  }

  @Override
  public void injectMembers(MyMvpActivity<T> instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can set the field without the provider.
   */
  public static <T extends BasePresenter> void injectBasePresenter(
      MyMvpActivity<T> instance, T basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
