/*
 * Supplies a MyPersonnelFragment with its presenter for Dagger: injectMembers takes one presenter
 * from the provider and passes it to the shared base-class injector, which sets the fragment's
 * basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.MyPersonnelPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPersonnelFragment_MembersInjector implements MembersInjector<MyPersonnelFragment> {
  private final Provider<MyPersonnelPersenter> basePresenterProvider;

  public MyPersonnelFragment_MembersInjector(Provider<MyPersonnelPersenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<MyPersonnelFragment> create(
      Provider<MyPersonnelPersenter> basePresenterProvider) {
    return new MyPersonnelFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(MyPersonnelFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
