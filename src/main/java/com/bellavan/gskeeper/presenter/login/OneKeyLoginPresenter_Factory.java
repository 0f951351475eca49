/*
 * Dagger Factory that builds OneKeyLoginPresenter with its no-argument constructor; create always
 * returns the one shared INSTANCE, and each get call makes a new presenter.
 */
package com.bellavan.gskeeper.presenter.login;

import dagger.internal.Factory;

public final class OneKeyLoginPresenter_Factory implements Factory<OneKeyLoginPresenter> {
  private static final OneKeyLoginPresenter_Factory INSTANCE = new OneKeyLoginPresenter_Factory();

  @Override
  public OneKeyLoginPresenter get() {
    return new OneKeyLoginPresenter();
  }

  public static OneKeyLoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static OneKeyLoginPresenter newOneKeyLoginPresenter() {
    return new OneKeyLoginPresenter();
  }
}
