/*
 * Supplies OneKeyLoginFragment with its presenter. Each injectMembers call takes a fresh
 * OneKeyLoginPresenter from the provider and hands it to the base fragment's injector, which sets
 * the basePresenter field that the login button relies on.
 */
package com.bellavan.gskeeper.fragment.login;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.login.OneKeyLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyLoginFragment_MembersInjector implements MembersInjector<OneKeyLoginFragment> {
  private final Provider<OneKeyLoginPresenter> basePresenterProvider;

  public OneKeyLoginFragment_MembersInjector(Provider<OneKeyLoginPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<OneKeyLoginFragment> create(
      Provider<OneKeyLoginPresenter> basePresenterProvider) {
    return new OneKeyLoginFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyLoginFragment instance) {
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
