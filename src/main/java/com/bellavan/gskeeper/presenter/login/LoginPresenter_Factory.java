/*
 * Dagger Factory for LoginPresenter; the stateless INSTANCE is shared, while get and
 * newLoginPresenter each build a fresh presenter.
 */
package com.bellavan.gskeeper.presenter.login;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
