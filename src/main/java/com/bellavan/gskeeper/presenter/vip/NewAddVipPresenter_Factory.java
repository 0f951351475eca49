/*
 * Provides NewAddVipPresenter to Dagger. create() always hands out the same static factory object,
 * and each get() or newNewAddVipPresenter() call returns a new presenter.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class NewAddVipPresenter_Factory implements Factory<NewAddVipPresenter> {
  private static final NewAddVipPresenter_Factory INSTANCE = new NewAddVipPresenter_Factory();

  @Override
  public NewAddVipPresenter get() {
    return new NewAddVipPresenter();
  }

  public static NewAddVipPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewAddVipPresenter newNewAddVipPresenter() {
    return new NewAddVipPresenter();
  }
}
