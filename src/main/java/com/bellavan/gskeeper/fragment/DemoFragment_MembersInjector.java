/*
 * Supplies DemoFragment with its presenter: the provider passed to the constructor or to create is
 * asked for a DemoPresenter on each injectMembers call, and that instance is set through the
 * MyBackMvpFragment injector.
 */
package com.bellavan.gskeeper.fragment;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.DemoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoFragment_MembersInjector implements MembersInjector<DemoFragment> {
  private final Provider<DemoPresenter> basePresenterProvider;

  public DemoFragment_MembersInjector(Provider<DemoPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<DemoFragment> create(Provider<DemoPresenter> basePresenterProvider) {
    return new DemoFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(DemoFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
