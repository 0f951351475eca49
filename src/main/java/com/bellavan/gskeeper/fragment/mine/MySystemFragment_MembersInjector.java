/*
 * Supplies a MySystemFragment with its presenter for Dagger: injectMembers takes one presenter
 * from the provider and passes it to the shared base-class injector, which sets basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.MySystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySystemFragment_MembersInjector implements MembersInjector<MySystemFragment> {
  private final Provider<MySystemPresenter> basePresenterProvider;

  public MySystemFragment_MembersInjector(Provider<MySystemPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<MySystemFragment> create(
      Provider<MySystemPresenter> basePresenterProvider) {
    return new MySystemFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(MySystemFragment instance) {
    // A new get() runs on each injection, so sharing depends on how the provider is scoped.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
