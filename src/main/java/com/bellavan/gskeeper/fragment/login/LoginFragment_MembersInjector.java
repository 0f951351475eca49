/*
 * Supplies the LoginFragment presenter: each injectMembers call asks the provider for a
 * LoginPresenter and passes it, with the fragment, to
 * MyMvpFragment_MembersInjector.injectBasePresenter for the inherited basePresenter field.
 */
package com.bellavan.gskeeper.fragment.login;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> basePresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> basePresenterProvider) {
    return new LoginFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
